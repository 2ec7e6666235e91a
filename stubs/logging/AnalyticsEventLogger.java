// Stand-in for the Crashlytics breadcrumb logger of other analytics events: logs them.
package logging;

import android.os.Bundle;
import android.util.Log;

import analytics.AnalyticsEventReceiver;

public final class AnalyticsEventLogger implements AnalyticsEventReceiver {
    @Override
    public void onEvent(String name, Bundle params) {
        Log.d("FirebaseCrashlytics", "Breadcrumb event " + name + ": " + params);
    }
}
