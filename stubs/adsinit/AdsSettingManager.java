// Stand-in for the Mobile Ads SDK's initialization manager (MobileAds.initialize): records the
// context and the listener, and initializeSdk() completes at once, telling the listener.
package adsinit;

import android.content.Context;

public final class AdsSettingManager {
    private static final AdsSettingManager INSTANCE = new AdsSettingManager();
    public final Object lock = new Object();
    public final Object settingsLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public Context context;
    public final SettingsManager settingsManager = new SettingsManager();

    public static AdsSettingManager getInstance() {
        return INSTANCE;
    }

    public void registerContext(Context context) {
        this.context = context;
    }

    public void initializeSdk() {
        synchronized (lock) {
            initializing = false;
            initialized = true;
        }
        // Calls the listener at once on the calling thread and passes no status, while the SDK's
        // listener later receives an InitializationStatus.
        if (settingsManager.listener != null) {
            settingsManager.listener.onInitializationComplete();
        }
    }

    public static final class SettingsManager {
        public MobileAdsInitListener listener;
        public RequestConfiguration requestConfiguration;

        public void setInitializationListener(MobileAdsInitListener listener) {
            this.listener = listener;
        }

        public void setRequestConfiguration(RequestConfiguration requestConfiguration) {
            this.requestConfiguration = requestConfiguration;
        }
    }
}
