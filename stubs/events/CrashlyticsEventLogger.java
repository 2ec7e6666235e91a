// Stand-in for the Crashlytics receiver of its own ("clx") analytics events: logs them.
package events;

import android.os.Bundle;
import android.util.Log;

import analytics.AnalyticsEventReceiver;

public final class CrashlyticsEventLogger implements AnalyticsEventReceiver {
    @Override
    public void onEvent(String name, Bundle params) {
        Log.d("FirebaseCrashlytics", "Crashlytics event " + name + ": " + params);
    }
}
