package tasks;

import android.app.Activity;
import android.view.View;

import ads.AdManager;

/**
 * Posted by ViewRevealContinuation once the ad container has been shown for a moment: shows the
 * loaded interstitial over the activity.
 */
public final class RevealRunnable implements Runnable {
    public final int kind;
    public final View view;
    public final Activity activity;

    public RevealRunnable(int kind, View view, Activity activity) {
        this.kind = kind;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void run() {
        AdManager.interstitialAd.show(activity);
    }
}
