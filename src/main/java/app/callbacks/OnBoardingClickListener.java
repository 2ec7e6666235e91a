/*
 * Drives the onboarding screen's Next button (action 0) and Skip button (any other action). Next
 * advances currentPage through pages 0 to 2, and on the last page it leaves the same way Skip
 * does. When the screen was opened from the splash, leaving goes straight to MainActivity;
 * otherwise it goes through an ad whose OnBoardingFinishCallback finishes the activity. The static
 * openedFrom marker is cleared on the splash path, so a later visit to onboarding takes the ad
 * path.
 */
package app.callbacks;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.soldenor.resizevideo.converter.presentation.ui.activities.MainActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.OnBoardingActivity;
import adsinit.AdManagerFactory;

import ads.AdManager;
import onboardbinding.OnBoardingBinding;

public final class OnBoardingClickListener implements View.OnClickListener {
    public final int action;
    public final OnBoardingActivity activity;

    public OnBoardingClickListener(OnBoardingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OnBoardingActivity activity = this.activity;
        switch (action) {
            case 0:
                {
                    // Next: moves to the following page, or leaves after the last one
                    int page = activity.currentPage;
                    // Pages run 0 to 2: on page 1 a click sets currentPage to 2 and moves the
                    // pager to item 2, and a click on page 2 falls to the leave branches.
                    if (page < 2) {
                        // currentPage is updated before the pager moves, keeping the field and the
                        // shown page in step for the next click.
                        int nextPage = activity.currentPage = page + 1;
                        OnBoardingBinding binding = activity.bindingOnBoarding;
                        binding.viewPager.setCurrentItem(nextPage);
                    } else if (OnBoardingActivity.openedFrom.equals("splash")) {
                        // Clearing the marker before starting MainActivity means only the first
                        // exit after the splash skips the ad.
                        OnBoardingActivity.openedFrom = "";
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        activity.finish();
                        Log.e("firstTime", "nextBtnClicked: ");
                    } else {
                        if (AdManager.instance == null) {
                            // This is the same lazy singleton set-up as the Skip branch; adShowing
                            // is reset only when the manager is first made.
                            AdManager manager = AdManagerFactory.create("GoogleAds_", "Call GoogleAds class");
                            AdManager.adShowing = false;
                            AdManager.instance = manager;
                        }
                        AdManager adManager = AdManager.instance;
                        OnBoardingBinding binding = activity.bindingOnBoarding;
                        // Next passes finish action 2 and Skip passes action 1, but every action
                        // of OnBoardingFinishCallback just finishes this activity.
                        adManager.showAd(activity, "OnBoardingActivity", binding.adContainer.root,
                                new OnBoardingFinishCallback(activity, 2));
                    }
                    return;
                }
            default:
                {
                    // Skip
                    // Skip follows the same two paths as Next on the last page.
                    if (OnBoardingActivity.openedFrom.equals("splash")) {
                        OnBoardingActivity.openedFrom = "";
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        Log.e("firstTime", "skipClicked: ");
                        activity.finish();
                    } else {
                        if (AdManager.instance == null) {
                            AdManager manager = AdManagerFactory.create("GoogleAds_", "Call GoogleAds class");
                            AdManager.adShowing = false;
                            AdManager.instance = manager;
                        }
                        AdManager adManager = AdManager.instance;
                        OnBoardingBinding binding = activity.bindingOnBoarding;
                        adManager.showAd(activity, "OnBoardingActivity", binding.adContainer.root,
                                new OnBoardingFinishCallback(activity, 1));
                    }
                    return;
                }
        }
    }
}
