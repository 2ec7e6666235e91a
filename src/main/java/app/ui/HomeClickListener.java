/*
 * Handles taps on the home screen's record and import buttons. Each tap makes sure the shared
 * AdManager instance exists. It then calls showAd with the host activity, the tag "HomeFragment",
 * the ad container's root view and an ActivityLauncher carrying the same action number, so opening
 * the next screen is left to that task. The fragment's homeBinding must already be set, which
 * onCreateView does before it attaches these listeners.
 */
package app.ui;

import android.view.View;

import adsinit.AdManagerFactory;

import base.ActivityWrapper;

import ads.AdManager;

import kotlin.jvm.internal.Intrinsics;

import holder.HomeBinding;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * 0 means the record button and anything else means import; the value passes unchanged to
     * ActivityLauncher.
     */
    public final int action;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // Create the shared ads helper on first use.
                if (AdManager.instance == null) {
                    AdManager created = AdManagerFactory.create("GoogleAds_", "Call GoogleAds class");
                    AdManager.adShowing = false;
                    AdManager.instance = created;
                }
                AdManager adManager = AdManager.instance;
                HomeFragment homeFragment = this.fragment;
                // The cast throws ClassCastException if the host activity is not an
                // ActivityWrapper.
                ActivityWrapper activityWrapper = (ActivityWrapper) homeFragment.requireActivity();
                HomeBinding homeBinding = homeFragment.homeBinding;
                if (homeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingHome");
                    throw null;
                }
                adManager.showAd(activityWrapper, "HomeFragment", homeBinding.adContainer.root, new ActivityLauncher(homeFragment, 0));
                return;
            }
            default: {
                // This is the same lazy setup as the record branch; adShowing is cleared only when
                // a new instance is created, not on later taps.
                if (AdManager.instance == null) {
                    AdManager created = AdManagerFactory.create("GoogleAds_", "Call GoogleAds class");
                    AdManager.adShowing = false;
                    AdManager.instance = created;
                }
                AdManager adManager = AdManager.instance;
                HomeFragment homeFragment = this.fragment;
                ActivityWrapper activityWrapper = (ActivityWrapper) homeFragment.requireActivity();
                HomeBinding homeBinding = homeFragment.homeBinding;
                if (homeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingHome");
                    throw null;
                }
                adManager.showAd(activityWrapper, "HomeFragment", homeBinding.adContainer.root, new ActivityLauncher(homeFragment, 1));
                return;
            }
        }
    }
}
