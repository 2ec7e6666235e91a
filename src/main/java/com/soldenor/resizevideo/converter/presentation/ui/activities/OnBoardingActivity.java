/*
 * Runs the onboarding pager: three pages of image, title and description, with the image set
 * chosen from a stored theme preference or the system night mode. The next and skip buttons, the
 * ad container and page changes are handed to listener objects built with this activity and a
 * selector number. updateIndicators marks one of three dots as current. Back handling depends on
 * the static openedFrom value: from the splash it moves to the main screen, from "more" it shows
 * an ad first, and otherwise it uses the default behaviour.
 */
package com.soldenor.resizevideo.converter.presentation.ui.activities;

import resultcallbacks.ResultLogCallback;

import pager.PageChangeCallback;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.EdgeToEdge;

import adsinit.AdManagerFactory;
import com.google.android.material.button.MaterialButton;

import androidx.activity.result.ActivityResultLauncher;

import base.ActivityWrapper;


import ads.AdManager;

import app.callbacks.ActivityTagClickListener;
import app.callbacks.OnBoardingFinishCallback;
import app.callbacks.OnBoardingClickListener;

import androidx.viewbinding.ViewBindings;

import app.album.ui.OnboardingPageAdapter;

import ads.AdContainer;

import onboardbinding.OnBoardingBinding;

import kotlin.jvm.internal.Intrinsics;

import utils.DialogUtils;

/**
 * The binding is created in onCreate, and every later read checks it and throws
 * UninitializedPropertyAccessException if it is still null.
 */
public final class OnBoardingActivity extends ActivityWrapper {
    /**
     * Static, so it survives across instances. onBackPressed clears "splash" to an empty string,
     * which makes later onboarding screens in the same process fall through to default back
     * handling unless something sets it again.
     */
    public static String openedFrom = "splash";
    public OnBoardingBinding bindingOnBoarding;
    public int currentPage;
    public boolean pageChanged;
    /**
     * Registered during field initialisation, before the activity starts, as AndroidX requires.
     * Its results go to a ResultLogCallback.
     */
    public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultLogCallback());

    /**
     * The first image gets the selected drawable and the other two the unselected one, so the
     * caller must pass three distinct views. To mark the second page, for example, pass indicator2
     * first, then indicator1 and indicator3.
     */
    public static final void updateIndicators(OnBoardingActivity activity, ImageView selected, ImageView unselected1, ImageView unselected2) {
        selected.setImageResource(2131231162);
        unselected1.setImageResource(2131231163);
        unselected2.setImageResource(2131231163);
    }

    @Override
    public final void onBackPressed() {
        String origin = openedFrom;
        // The value is compared with equals on openedFrom, so it must not be null when back is
        // pressed.
        if (origin.equals("splash")) {
            openedFrom = "";
            // The static value is cleared before the main screen starts, so the splash path is
            // taken at most once until openedFrom is set again.
            startActivity(new Intent(this, MainActivity.class));
            // Back from the main screen then leaves the app instead of returning here.
            finish();
        } else if (origin.equals("more")) {
            // The shared AdManager is created lazily and its showing flag reset, the same way as
            // in the other screens.
            if (AdManager.instance == null) {
                AdManager newManager = AdManagerFactory.create("GoogleAds_", "Call GoogleAds class");
                AdManager.adShowing = false;
                AdManager.instance = newManager;
            }
            AdManager adManager = AdManager.instance;
            Intrinsics.checkNotNull(adManager);
            OnBoardingBinding moreBinding = this.bindingOnBoarding;
            if (moreBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingOnBoarding");
                throw null;
            }
            // This path does not finish the activity itself. What happens after the ad is left to
            // the OnBoardingFinishCallback built with 0.
            adManager.showAd(this, "OnBoardingActivity", moreBinding.adContainer.root, new OnBoardingFinishCallback(this, 0));
        } else {
            // Any other origin, including the empty string left by the splash path, gets the
            // platform default, which finishes the activity.
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        View rootView = getLayoutInflater().inflate(2131558436, null, false);
        // missingId is updated before each lookup so the final exception names the first absent
        // view.
        int missingId = 2131361975;
        ImageView indicator1 = (ImageView) ViewBindings.findChildViewById(rootView, 2131361975);
        if (indicator1 != null) {
            missingId = 2131361976;
            ImageView indicator2 = (ImageView) ViewBindings.findChildViewById(rootView, 2131361976);
            if (indicator2 != null) {
                missingId = 2131361977;
                ImageView indicator3 = (ImageView) ViewBindings.findChildViewById(rootView, 2131361977);
                if (indicator3 != null) {
                    missingId = 2131362189;
                    // This view is checked only for presence and is not kept in the binding.
                    if (((LinearLayout) ViewBindings.findChildViewById(rootView, 2131362189)) != null) {
                        missingId = 2131362222;
                        View adView = ViewBindings.findChildViewById(rootView, 2131362222);
                        if (adView != null) {
                            AdContainer adContainer = AdContainer.bind(adView);
                            missingId = 2131362237;
                            MaterialButton nextButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362237);
                            if (nextButton != null) {
                                missingId = 2131362238;
                                MaterialButton skipButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362238);
                                if (skipButton != null) {
                                    // The layout's root must be a ConstraintLayout, or this cast
                                    // throws.
                                    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                    missingId = 2131362360;
                                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, 2131362360);
                                    if (viewPager != null) {
                                        // The binding is built only after every lookup succeeded,
                                        // and before super.onCreate.
                                        this.bindingOnBoarding = new OnBoardingBinding(rootLayout, indicator1, indicator2, indicator3, adContainer, nextButton, skipButton, viewPager);
                                        super.onCreate(bundle);
                                        EdgeToEdge.enable(this);
                                        OnBoardingBinding rootBinding = this.bindingOnBoarding;
                                        if (rootBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("bindingOnBoarding");
                                            throw null;
                                        }
                                        setContentView(rootBinding.root);
                                        View mainView = findViewById(2131362239);
                                        Intrinsics.checkNotNullExpressionValue(mainView, "findViewById(...)");
                                        DialogUtils.applyInsets(mainView);
                                        DialogUtils.setupSystemBars(this);
                                        OnboardingPageAdapter pageAdapter = new OnboardingPageAdapter();
                                        // A missing key reads as 0, meaning follow the system.
                                        int themeMode = getSharedPreferences("theme_pref", MODE_PRIVATE).getInt("theme_mode", 0);
                                        // Mode 0 follows the system night mode, mode 2 forces the dark images
                                        boolean darkMode = themeMode != 0
                                                ? themeMode != 1 && themeMode == 2
                                                : (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
                                        // Mode 1, or any stored value other than 0 or 2, selects
                                        // the light set.
                                        pageAdapter.images = darkMode
                                                ? new int[]{2131231159, 2131231160, 2131231161}
                                                : new int[]{2131231156, 2131231157, 2131231158};
                                        // Titles and descriptions have three entries each, matched
                                        // by index to the three images, so all arrays must stay
                                        // the same length.
                                        pageAdapter.titles = new int[]{2131951988, 2131951700, 2131951712};
                                        pageAdapter.descriptions = new int[]{2131951951, 2131951952, 2131951953};
                                        OnBoardingBinding adapterBinding = this.bindingOnBoarding;
                                        if (adapterBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("bindingOnBoarding");
                                            throw null;
                                        }
                                        adapterBinding.viewPager.setAdapter(pageAdapter);
                                        OnBoardingBinding pagerBinding = this.bindingOnBoarding;
                                        if (pagerBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("bindingOnBoarding");
                                            throw null;
                                        }
                                        // Page changes are reported to a PageChangeCallback built
                                        // with the selector 3 and this activity.
                                        PageChangeCallback pageCallback = new PageChangeCallback(3, this);
                                        pagerBinding.viewPager.registerOnPageChangeCallback(pageCallback);
                                        OnBoardingBinding nextBinding = this.bindingOnBoarding;
                                        if (nextBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("bindingOnBoarding");
                                            throw null;
                                        }
                                        // The selector picks the action: 0 for next and 1 for
                                        // skip. Keep each value with its button.
                                        OnBoardingClickListener nextListener = new OnBoardingClickListener(this, 0);
                                        nextBinding.nextButton.setOnClickListener(nextListener);
                                        OnBoardingBinding skipBinding = this.bindingOnBoarding;
                                        if (skipBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("bindingOnBoarding");
                                            throw null;
                                        }
                                        OnBoardingClickListener skipListener = new OnBoardingClickListener(this, 1);
                                        skipBinding.skipButton.setOnClickListener(skipListener);
                                        OnBoardingBinding adBinding = this.bindingOnBoarding;
                                        if (adBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("bindingOnBoarding");
                                            throw null;
                                        }
                                        // A tag listener with the selector 7 handles clicks on the
                                        // ad container's root.
                                        adBinding.adContainer.root.setOnClickListener(new ActivityTagClickListener(7));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and names that view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
