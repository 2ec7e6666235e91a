package ads;

import adcallbacks.AdEventListener;

import aderror.AdError;

import com.soldenor.resizevideo.converter.app.VideoResizerController;
import com.soldenor.resizevideo.converter.presentation.ui.activities.SplashActivity;

/**
 * App-open ad events, chosen by kind: 1 for the AppOpenManager's ad (drop it, clear the showing
 * flag and load the next), 2 for the splash ad (go on to the next screen).
 */
public final class AppOpenAdListener extends AdEventListener {
    public final int kind;
    public final Object target;

    public AppOpenAdListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdDismissed() {
        next();
    }

    @Override
    public final void onAdFailedToShow(AdError adError) {
        next();
    }

    private void next() {
        if (kind == 1) {
            AppOpenManager appOpenManager = (AppOpenManager) target;
            appOpenManager.appOpenAd = null;
            VideoResizerController.initialized = false;
            appOpenManager.loadAd();
        } else {
            ((SplashActivity) target).openNextScreen();
        }
    }
}
