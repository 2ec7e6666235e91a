// Stand-in for the Mobile Ads SDK's AppOpenAd: load() always delivers an ad on the main looper;
// show(activity) shows it: the listener in callbacks gets shown, then dismissed.
package appopen;

import adcallbacks.AdEventListener;
import adcallbacks.LoadCallback;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AppOpenAd {
    public final Callbacks callbacks = new Callbacks();

    public static final class Callbacks {
        public AdEventListener listener;
    }

    public static void load(Context context, String adUnitId, Object request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new AppOpenAd()));
    }

    public final void show(Activity activity) {
        AdEventListener callback = this.callbacks.listener;
        if (callback == null) {
            return;
        }
        callback.onAdShowed();
        new Handler(Looper.getMainLooper()).post(callback::onAdDismissed);
    }
}
