/*
 * proceedFromSplash asks the stored consent settings whether ads are disabled, then starts ad
 * initialization on the splash activity. Both fields are set once in the constructor and must be
 * non-null before the call.
 */
package app.callbacks;

import com.soldenor.resizevideo.converter.presentation.ui.activities.SplashActivity;

import consent.ConsentInformation;

/**
 * Continues from the splash screen; both outcomes of {@link ConsentInformation#isAdsDisabled()}
 * lead to {@link SplashActivity#initializeAds()}.
 */
public final class SplashNavigator {

    public final ConsentInformation settings;
    public final SplashActivity activity;

    public SplashNavigator(ConsentInformation settings, SplashActivity activity) {
        this.settings = settings;
        this.activity = activity;
    }

    public final void proceedFromSplash() {
        boolean adsDisabled = SplashActivity.adsDisabled;
        boolean adsDisabledStored = settings.isAdsDisabled();
        SplashActivity splashActivity = activity;
        if (adsDisabledStored) {
            splashActivity.initializeAds();
        } else {
            splashActivity.initializeAds();
        }
    }
}
