// Stand-in for an ad-event analytics receiver.
package analytics;

import android.os.Bundle;

public interface AnalyticsReceiver {
    void logAdEvent(Bundle params);
}
