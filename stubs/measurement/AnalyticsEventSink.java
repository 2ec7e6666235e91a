// Stand-in for an analytics event sink interface.
package measurement;

import android.os.Bundle;

public interface AnalyticsEventSink {
    void logEvent(String appId, String eventName, Bundle params);
}
