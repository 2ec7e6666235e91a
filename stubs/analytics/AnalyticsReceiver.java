// Stand-in for a renamed ad-event analytics receiver.
package analytics;

import android.os.Bundle;

public interface AnalyticsReceiver {
    void logAdEvent(Bundle params);
}
