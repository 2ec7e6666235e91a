/*
 * Receives the result of an interstitial ad load and stores it in AdManager's static fields. Any
 * code reading AdManager.interstitialAd sees the ad after a success and null after a failure, and
 * interstitialLoading is cleared either way.
 */
package ads;

import adsdk.LoadAdError;

import adcallbacks.LoadCallback;

import kotlin.jvm.internal.Intrinsics;

import interstitial.InterstitialAd;

import android.util.Log;

public final class InterstitialLoadCallback extends LoadCallback {
    public final AdManager manager;

    public InterstitialLoadCallback(AdManager adManager) {
        this.manager = adManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Map the error code to a readable reason
        String reason = "";
        // Codes 0 to 3 map to internal error, invalid request, network error and no fill; any
        // other code keeps the initial reason.
        int code = loadAdError.code;
        if (code != 0) {
            if (code != 1) {
                if (code != 2) {
                    if (code == 3) {
                        reason = "No fill";
                    }
                } else {
                    reason = "Network Error";
                }
            } else {
                reason = "Invalid request";
            }
        } else {
            reason = "Internal error";
        }
        Log.e("counterCheck", reason);
        Log.e("counterCheck", "Fail Load Ads");
        AdManager.interstitialLoading = false;
        // Setting the field to null on failure also discards any interstitial that was loaded
        // earlier.
        AdManager.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        InterstitialAd interstitialAd = (InterstitialAd) loadedAd;
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        Log.e("loadInter", "loadedAdMobInsideInterAd");
        AdManager.interstitialAd = interstitialAd;
        AdManager.interstitialLoading = false;
    }
}
