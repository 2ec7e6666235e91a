// Stand-in for the Mobile Ads SDK's AppOpenAd: a() loads (always delivers an ad on the main
// looper), b(activity) shows it: the callback in b.X gets shown, then dismissed.
package com.google.android.gms.internal.ads;

import adcallback.AdEventListener;
import adcallbacks.LoadCallback;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class c6_2 {
    public final Callbacks b = new Callbacks();

    public static final class Callbacks {
        public AdEventListener X;
    }

    public static void a(Context context, String adUnitId, Object request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new c6_2()));
    }

    public final void b(Activity activity) {
        AdEventListener callback = this.b.X;
        if (callback == null) {
            return;
        }
        callback.onAdShowed();
        new Handler(Looper.getMainLooper()).post(callback::onAdDismissed);
    }
}
