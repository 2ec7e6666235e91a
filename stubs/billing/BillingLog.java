// Stand-in for Play Billing's logging helper: warns through android.util.Log.
package billing;

import android.util.Log;

public final class BillingLog {
    public static void warn(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
