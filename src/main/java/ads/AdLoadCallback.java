/*
 * Routes an ad SDK load result to one of two owners chosen by kind. For kind 0 it updates the
 * AppOpenManager's cached ad and loading flag. For any other kind it drives the splash screen,
 * which either moves on after a failure or shows the freshly loaded ad. The target is cast on
 * every callback, so kind and target type must agree when the callback is constructed.
 */
package ads;

import adsdk.LoadAdError;

import adcallbacks.LoadCallback;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.soldenor.resizevideo.converter.presentation.ui.activities.SplashActivity;
import appopen.AppOpenAd;

public final class AdLoadCallback extends LoadCallback {
    public final Object target;
    // 0: target is an AppOpenManager, otherwise a SplashActivity
    public final int kind;

    public AdLoadCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // Clearing isLoading lets the next loadAd call issue a fresh request; while it
                // stays true, loadAd returns at its first check.
                Log.e("error", (String) loadAdError.message);
                ((AppOpenManager) target).isLoading = false;
                Log.d("AppOpenManager", "App Open Ad Failed");
                return;
            default:
                Log.d("uuuu", String.valueOf((String) loadAdError.message));
                SplashActivity splashActivity = (SplashActivity) target;
                // Removing all pending handler work before openNextScreen keeps anything already
                // queued on the splash handler from running after the screen has moved on.
                splashActivity.handler.removeCallbacksAndMessages(null);
                splashActivity.openNextScreen();
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if the SDK delivers anything other than an
                // AppOpenAd; the check then rejects null with a Kotlin NullPointerException.
                AppOpenAd appOpenAd = (AppOpenAd) loadedAd;
                Intrinsics.checkNotNullParameter(appOpenAd, "appOpenAd");
                AppOpenManager appOpenManager = (AppOpenManager) target;
                appOpenManager.appOpenAd = appOpenAd;
                appOpenManager.isLoading = false;
                Log.d("AppOpenManager", "App Open Ad Loaded");
                return;
            default:
                AppOpenAd ad = (AppOpenAd) loadedAd;
                Intrinsics.checkNotNullParameter(ad, "ad");
                Log.d("uuuu", "AdLoaded");
                SplashActivity splashActivity = (SplashActivity) target;
                splashActivity.adSlot = ad;
                splashActivity.handler.removeCallbacksAndMessages(null);
                Log.d("uuuu", "ADShowing");
                AppOpenAd adSlot = splashActivity.adSlot;
                if (adSlot != null) {
                    adSlot.callbacks.listener = new AppOpenAdListener(2, splashActivity);
                }
                if (adSlot != null) {
                    adSlot.show(splashActivity);
                    return;
                }
                return;
        }
    }
}
