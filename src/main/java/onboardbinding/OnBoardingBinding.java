/*
 * Holds the onboarding screen's views in final fields set once by the constructor; nothing is
 * looked up or checked here.
 */
package onboardbinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import ads.AdContainer;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of the onboarding screen (layout 2131558436).
 */
public final class OnBoardingBinding {
    public final ConstraintLayout root;
    /**
     * PageChangeCallback passes the selected page's dot first to
     * OnBoardingActivity.updateIndicators, then the other two.
     */
    public final ImageView dot1;
    public final ImageView dot2;
    public final ImageView dot3;
    public final AdContainer adContainer;
    public final MaterialButton nextButton;
    public final MaterialButton skipButton;
    public final ViewPager2 viewPager;

    /**
     * Parameter order must match the fields; the three ImageView and two MaterialButton parameters
     * share types, so a swapped argument compiles silently.
     */
    public OnBoardingBinding(ConstraintLayout root, ImageView dot1, ImageView dot2, ImageView dot3, AdContainer adContainer,
            MaterialButton nextButton, MaterialButton skipButton, ViewPager2 viewPager) {
        this.root = root;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.adContainer = adContainer;
        this.nextButton = nextButton;
        this.skipButton = skipButton;
        this.viewPager = viewPager;
    }
}
