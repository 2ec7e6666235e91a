package callbacks;

import android.app.Activity;
import android.content.Intent;

import app.ui.MoreFragment;

import com.soldenor.resizevideo.converter.presentation.ui.activities.OnBoardingActivity;

import java.util.concurrent.Callable;

/**
 * Step run after a screen's interstitial, chosen by kind. 5, 6 and 7 (saved list, import and
 * record screens) close the screen; 9 (More tab) opens the onboarding pages as "how to use".
 */
public final class AdDismissCallback implements Callable {
    public final int kind;
    public final Object target;

    public AdDismissCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        if (kind == 9) {
            MoreFragment fragment = (MoreFragment) target;
            OnBoardingActivity.openedFrom = "more";
            fragment.startActivity(new Intent(fragment.requireContext(), OnBoardingActivity.class));
        } else {
            ((Activity) target).finish();
        }
        return null;
    }
}
