package ads;

import android.app.Activity;

/**
 * Posted by ViewRevealContinuation once the ad container has been shown for a moment: shows the
 * loaded interstitial over the activity.
 */
public final class ShowInterstitialRunnable implements Runnable {
    public final Activity activity;

    public ShowInterstitialRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AdManager.interstitialAd.show(activity);
    }
}
