/*
 * Finishes the onboarding activity once an ad flow calls back; all three switch branches do the
 * same thing, so the action number never changes the outcome, and the Callable always returns
 * null.
 */
package app.callbacks;

import android.app.Activity;

import com.soldenor.resizevideo.converter.presentation.ui.activities.OnBoardingActivity;

import java.util.concurrent.Callable;

public final class OnBoardingFinishCallback implements Callable {
    public final int action;
    public final OnBoardingActivity activity;

    public OnBoardingFinishCallback(OnBoardingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object call() {
        Activity activity = this.activity;
        switch (action) {
            case 0:
                {
                    activity.finish();
                    return null;
                }
            case 1:
                {
                    activity.finish();
                    return null;
                }
            default:
                {
                    activity.finish();
                    return null;
                }
        }
    }
}
