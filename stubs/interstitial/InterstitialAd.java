// Stand-in for the Mobile Ads SDK's InterstitialAd: a load always delivers an ad on the main
// looper; show() reports the ad shown and, on the next main-looper turn, dismissed.
package interstitial;

import adcallbacks.AdEventListener;
import adcallbacks.LoadCallback;
import adsdk.AdRequest;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    public AdEventListener listener;

    public static void load(Context context, String adUnitId, AdRequest request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd()));
    }

    public final void show(Activity activity) {
        AdEventListener callback = this.listener;
        if (callback == null) {
            return;
        }
        callback.onAdShowed();
        new Handler(Looper.getMainLooper()).post(callback::onAdDismissed);
    }
}
