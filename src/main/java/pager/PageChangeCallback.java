/*
 * Receives ViewPager2 page selections and forwards them to the activity held in activity, cast
 * according to kind. Kind 2 is the import screen. Any other kind is treated as onboarding, which
 * stores the page and reorders the indicator dots.
 */
package pager;

import androidx.viewpager2.widget.ViewPager2;

import com.soldenor.resizevideo.converter.presentation.ui.activities.ImportVideoActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.OnBoardingActivity;

import onboardbinding.OnBoardingBinding;

/**
 * Follows a pager's selected page, chosen by kind: 2 marks the import screen's tab (page 0 is
 * the folders tab), 3 keeps the onboarding page number and marks its indicator.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object activity;

    public PageChangeCallback(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        if (kind == 2) {
            ((ImportVideoActivity) activity).setTabSelected(position == 0);
            return;
        }
        // Any kind other than 2 is cast to OnBoardingActivity, so a mismatched owner throws
        // ClassCastException here.
        OnBoardingActivity onBoardingActivity = (OnBoardingActivity) activity;
        onBoardingActivity.currentPage = position;
        onBoardingActivity.pageChanged = true;
        OnBoardingBinding binding = onBoardingActivity.bindingOnBoarding;
        // The selected dot goes first, then the other two; for example, position 1 passes dot2,
        // then dot1 and dot3.
        if (position == 0) {
            OnBoardingActivity.updateIndicators(onBoardingActivity, binding.dot1, binding.dot2, binding.dot3);
        } else if (position == 1) {
            OnBoardingActivity.updateIndicators(onBoardingActivity, binding.dot2, binding.dot1, binding.dot3);
        } else {
            // Every position of 2 or more selects dot3.
            OnBoardingActivity.updateIndicators(onBoardingActivity, binding.dot3, binding.dot1, binding.dot2);
        }
    }
}
