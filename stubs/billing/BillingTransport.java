// Stand-in for the Play Billing telemetry transport: without a data-transport runtime it is
// disabled and sends nothing; otherwise entries are written to the log.
package billing;

import android.util.Log;

public final class BillingTransport {
    public Object transport;
    public boolean disabled;

    public void send(Object entry) {
        if (!disabled) {
            Log.v("BillingLogger", "Telemetry " + entry);
        }
    }
}
