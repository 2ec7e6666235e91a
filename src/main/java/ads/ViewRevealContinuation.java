/*
 * Kotlin coroutine body written out by hand. The coroutine machinery calls create to bind the
 * captured view and activity to a new continuation, and invoke then runs invokeSuspend once. The
 * body has no suspension point, so it finishes in a single call and returns Unit. The delayed
 * interstitial work is handed to the main looper rather than awaited.
 */
package ads;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import interstitial.InterstitialAd;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that shows the view, then posts a ShowInterstitialRunnable after 1.5 seconds. If
 * that throws, it shows the stored interstitial instead.
 */
public final class ViewRevealContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final View view;

    public ViewRevealContinuation(View view, Activity activity, Continuation continuation) {
        super(2, continuation);
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ViewRevealContinuation) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewRevealContinuation(this.view, this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any view work runs.
        ResultKt.throwOnFailure(obj);
        Log.d("eee", "Try5555 ");
        try {
            // A null view fails here and sends control to the catch block instead of scheduling
            // the delayed show.
            Intrinsics.checkNotNull(this.view);
            this.view.setVisibility(View.VISIBLE);
            new Handler(Looper.getMainLooper()).postDelayed(new ShowInterstitialRunnable(this.activity), 1500L);
        } catch (Exception e) {
            // Fall back to showing the loaded interstitial ad
            InterstitialAd interstitialAd = AdManager.interstitialAd;
            // The fallback needs AdManager.interstitialAd to hold a loaded ad, as
            // InterstitialLoadCallback stores on success.
            Intrinsics.checkNotNull(interstitialAd);
            interstitialAd.show(this.activity);
        }
        return Unit.INSTANCE;
    }
}
