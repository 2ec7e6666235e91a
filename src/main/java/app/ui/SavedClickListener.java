/*
 * Handles taps on the four saved-video category panels. Every branch makes sure the shared
 * AdManager instance exists, casts the host to ActivityWrapper and calls showAd with a
 * SavedCategoryTask. The task's action number differs from the listener's: listener 0 passes task
 * 0 (Resize), 1 passes 3 (Trim), 2 passes 1 (Compress) and any other value passes 2 (Convert). The
 * fragment's savedBinding must be set first, which onCreateView does before it attaches these
 * listeners.
 */
package app.ui;

import android.view.View;

import adsinit.AdManagerFactory;

import base.ActivityWrapper;

import ads.AdManager;

import app.binding.LinearPanelBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SavedClickListener implements View.OnClickListener {
    /**
     * SavedVideosFragment wires the listener actions as 0 resize panel, 1 trim, 2 compress and 3
     * convert. Values above 3 also reach the default branch.
     */
    public final int action;
    public final SavedVideosFragment fragment;

    public SavedClickListener(SavedVideosFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // An unexpected action value never fails here; it takes the convert path.
        switch (this.action) {
            case 0: {
                SavedVideosFragment savedFragment = this.fragment;
                // Create the shared ads helper on first use.
                if (AdManager.instance == null) {
                    AdManager created = AdManagerFactory.create("GoogleAds_", "Call GoogleAds class");
                    AdManager.adShowing = false;
                    AdManager.instance = created;
                }
                AdManager adManager = AdManager.instance;
                // Casting fails with ClassCastException if the host activity is not an
                // ActivityWrapper.
                ActivityWrapper activityWrapper = (ActivityWrapper) savedFragment.requireActivity();
                // savedBinding is read when the tap happens, not captured when the listener was
                // made, so it reflects the latest onCreateView.
                LinearPanelBinding binding = savedFragment.savedBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingSavedVideosFragment");
                    throw null;
                }
                // The view passed is adContainer.root, the same view SavedVideosFragment gives
                // the ActivityTagClickListener. All branches pass the tag "SavedFragment".
                adManager.showAd(activityWrapper, "SavedFragment", binding.adContainer.root, new SavedCategoryTask(savedFragment, 0));
                return;
            }
            case 1: {
                SavedVideosFragment savedFragment = this.fragment;
                // Lazy creation repeats in every branch; adShowing is reset only alongside a new
                // instance, never on later taps.
                if (AdManager.instance == null) {
                    AdManager created = AdManagerFactory.create("GoogleAds_", "Call GoogleAds class");
                    AdManager.adShowing = false;
                    AdManager.instance = created;
                }
                AdManager adManager = AdManager.instance;
                ActivityWrapper activityWrapper = (ActivityWrapper) savedFragment.requireActivity();
                LinearPanelBinding binding = savedFragment.savedBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingSavedVideosFragment");
                    throw null;
                }
                // Task 3 falls into SavedCategoryTask's default branch and opens "Trim".
                adManager.showAd(activityWrapper, "SavedFragment", binding.adContainer.root, new SavedCategoryTask(savedFragment, 3));
                return;
            }
            case 2: {
                SavedVideosFragment savedFragment = this.fragment;
                if (AdManager.instance == null) {
                    AdManager created = AdManagerFactory.create("GoogleAds_", "Call GoogleAds class");
                    AdManager.adShowing = false;
                    AdManager.instance = created;
                }
                AdManager adManager = AdManager.instance;
                ActivityWrapper activityWrapper = (ActivityWrapper) savedFragment.requireActivity();
                LinearPanelBinding binding = savedFragment.savedBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingSavedVideosFragment");
                    throw null;
                }
                // Task 1 opens "Compress"; these numbers must stay aligned with
                // SavedCategoryTask's switch if either changes.
                adManager.showAd(activityWrapper, "SavedFragment", binding.adContainer.root, new SavedCategoryTask(savedFragment, 1));
                return;
            }
            default: {
                SavedVideosFragment savedFragment = this.fragment;
                if (AdManager.instance == null) {
                    AdManager created = AdManagerFactory.create("GoogleAds_", "Call GoogleAds class");
                    AdManager.adShowing = false;
                    AdManager.instance = created;
                }
                AdManager adManager = AdManager.instance;
                ActivityWrapper activityWrapper = (ActivityWrapper) savedFragment.requireActivity();
                LinearPanelBinding binding = savedFragment.savedBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingSavedVideosFragment");
                    throw null;
                }
                // The default branch serves listener action 3, the convert panel, and sends task
                // 2, which opens "Convert".
                adManager.showAd(activityWrapper, "SavedFragment", binding.adContainer.root, new SavedCategoryTask(savedFragment, 2));
                return;
            }
        }
    }
}
