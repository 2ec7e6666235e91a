// Stand-in for the Mobile Ads SDK's OnInitializationCompleteListener.
package adsinit;

import android.util.Log;

public final class MobileAdsInitListener {
    public final int kind;
    public final AdsSettingManager manager;

    public MobileAdsInitListener(int kind, AdsSettingManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    /**
     * Only logs here; the SDK's listener method receives an InitializationStatus.
     */
    public void onInitializationComplete() {
        Log.d("MobileAds", "Initialization complete");
    }
}
