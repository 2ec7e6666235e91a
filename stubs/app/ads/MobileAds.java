// Stand-in for the ads SDK singleton holding the global request settings.
package app.ads;

import app.config.MobileAdsSettings;

public final class MobileAds {
    public static final MobileAds instance = new MobileAds();
    public final MobileAdsSettings settings = new MobileAdsSettings();

    public static MobileAds getInstance() {
        return instance;
    }
}
