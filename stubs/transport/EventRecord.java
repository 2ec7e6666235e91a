// Stand-in for a Firebase data-transport / Dagger internal named by app.animation2.AnimationTaskFactory (never run by a job): called members only.
package transport;

import java.util.Map;

public final class EventRecord {
    public Map metadata;
    public long eventMillis;
    public long uptimeMillis;
    public String transportName;
    public PayloadBytes encodedPayload;
    public Integer code;
    public Integer productData;

    public EventRecord build() {
        return this;
    }
}
