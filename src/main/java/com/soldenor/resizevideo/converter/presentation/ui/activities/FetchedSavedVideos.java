/*
 * Shows a list of saved videos for one kind of operation, chosen by the "fetch_saved_video" intent
 * extra. onCreate checks the layout's required views and stores them in a FetchVideosBinding. For
 * Trim, Compress, Convert or Resize it then sets the matching title and calls loadVideos with the
 * same word. loadVideos shows the progress card, hides the list, and launches
 * LoadSavedVideosCoroutine on the IO dispatcher in this activity's lifecycle scope.
 * updateEmptyState switches between the empty-state layout and the list for a given list. Back
 * presses go through showAd, which creates the shared AdManager on first use, and every one of
 * these paths needs the binding that onCreate sets.
 */
package com.soldenor.resizevideo.converter.presentation.ui.activities;

import callbacks.AdDismissCallback;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import ads.AdManager;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.EdgeToEdge;

import adsinit.AdManagerFactory;
import com.google.android.material.card.MaterialCardView;
import listeners.ListScreenClickListener;

import app.binding.FetchVideosBinding;

import base.ActivityWrapper;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.LoadSavedVideosCoroutine;
import app.callbacks.VideoSearchWatcher;
import app.callbacks.ActivityTagClickListener;

import app.album.ui.VideoListAdapter;

import ads.AdContainer;

import utils.DialogUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

public final class FetchedSavedVideos extends ActivityWrapper {
    public static final int DEFAULT_CODE = 0;
    /**
     * Null until onCreate has found every required view, and each read checks for null and throws
     * Kotlin's uninitialized-property exception naming "bindingFetchVideos".
     */
    public FetchVideosBinding binding;
    public VideoListAdapter videoAdapter;
    /**
     * Holds "" until onCreate replaces it with the intent extra's text, which is "null" when the
     * extra is absent, because String.valueOf of a null String returns "null".
     */
    public String fetchType = "";
    /**
     * Declared as a raw ArrayList, so the compiler does not check the element type of what is
     * stored in it, and it starts empty.
     */
    public ArrayList videoList = new ArrayList<>();

    /**
     * Switches between the empty state and the list. An empty list shows emptyStateLayout and
     * hides listCard and videoRecycler; any other list does the reverse. videos must not be null,
     * and the binding must already be set.
     */
    public static final void updateEmptyState(FetchedSavedVideos activity, List<?> videos) {
        // A null list throws NullPointerException here, before any view is touched.
        if (videos.isEmpty()) {
            FetchVideosBinding showEmptyBinding = activity.binding;
            if (showEmptyBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingFetchVideos");
                throw null;
            }
            ((LinearLayout) showEmptyBinding.emptyStateLayout).setVisibility(View.VISIBLE);
            FetchVideosBinding hideListBinding = activity.binding;
            if (hideListBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingFetchVideos");
                throw null;
            }
            ((MaterialCardView) hideListBinding.listCard).setVisibility(View.GONE);
            FetchVideosBinding hideRecyclerBinding = activity.binding;
            // The empty branch returns from this third lookup, so the non-empty branch below runs
            // only when the list has items.
            if (hideRecyclerBinding != null) {
                ((RecyclerView) hideRecyclerBinding.videoRecycler).setVisibility(View.GONE);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bindingFetchVideos");
                throw null;
            }
        }
        // Non-empty branch: a list of three videos, for example, hides emptyStateLayout and shows
        // listCard and videoRecycler.
        FetchVideosBinding hideEmptyBinding = activity.binding;
        if (hideEmptyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingFetchVideos");
            throw null;
        }
        ((LinearLayout) hideEmptyBinding.emptyStateLayout).setVisibility(View.GONE);
        FetchVideosBinding showListBinding = activity.binding;
        if (showListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingFetchVideos");
            throw null;
        }
        ((MaterialCardView) showListBinding.listCard).setVisibility(View.VISIBLE);
        FetchVideosBinding showRecyclerBinding = activity.binding;
        if (showRecyclerBinding != null) {
            ((RecyclerView) showRecyclerBinding.videoRecycler).setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bindingFetchVideos");
            throw null;
        }
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called, so a back press alone does not close the screen, and
        // what follows the ad depends on the AdDismissCallback given to showAd.
        showAd();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The layout is inflated with no parent and is not attached, and its root is cast to
        // ConstraintLayout further down before being stored.
        View rootView = getLayoutInflater().inflate(2131558432, null, false);
        // missingId always holds the ID being looked up, so the exception at the end names the first
        // required view that was missing.
        int missingId = 2131362008;
        EditText searchEditText = (EditText) ViewBindings.findChildViewById(rootView, 2131362008);
        if (searchEditText != null) {
            missingId = 2131362120;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, 2131362120);
            if (backButton != null) {
                missingId = 2131362179;
                LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362179);
                if (containerLayout != null) {
                    missingId = 2131362192;
                    LinearLayout emptyStateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362192);
                    if (emptyStateLayout != null) {
                        missingId = 2131362216;
                        View adView = ViewBindings.findChildViewById(rootView, 2131362216);
                        if (adView != null) {
                            AdContainer adContainer = AdContainer.bind(adView);
                            // The cast happens once the ad container is found, so a layout whose
                            // root is not a ConstraintLayout fails here with a ClassCastException.
                            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                            missingId = 2131362288;
                            MaterialCardView progressCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, 2131362288);
                            if (progressCard != null) {
                                missingId = 2131362298;
                                MaterialCardView listCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, 2131362298);
                                if (listCard != null) {
                                    missingId = 2131362415;
                                    // The ProgressBar must exist but is not stored, and only its
                                    // presence is checked, the same as the ConstraintLayout looked
                                    // up below.
                                    if (((ProgressBar) ViewBindings.findChildViewById(rootView, 2131362415)) != null) {
                                        missingId = 2131362436;
                                        RecyclerView videoRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131362436);
                                        if (videoRecycler != null) {
                                            missingId = 2131362570;
                                            if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362570)) != null) {
                                                missingId = 2131362617;
                                                TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, 2131362617);
                                                if (titleView != null) {
                                                    // Every field is filled before the binding is
                                                    // published to this.binding, so no code sees a
                                                    // partly filled binding.
                                                    FetchVideosBinding bindingFetchVideos = new FetchVideosBinding();
                                                    bindingFetchVideos.root = rootLayout;
                                                    bindingFetchVideos.searchEditText = searchEditText;
                                                    bindingFetchVideos.backButton = backButton;
                                                    bindingFetchVideos.containerLayout = containerLayout;
                                                    bindingFetchVideos.emptyStateLayout = emptyStateLayout;
                                                    bindingFetchVideos.adContainer = adContainer;
                                                    bindingFetchVideos.progressCard = progressCard;
                                                    bindingFetchVideos.listCard = listCard;
                                                    bindingFetchVideos.videoRecycler = videoRecycler;
                                                    bindingFetchVideos.titleView = titleView;
                                                    this.binding = bindingFetchVideos;
                                                    // All lookups finish before super.onCreate, so a
                                                    // missing view throws before the superclass does any
                                                    // creation work.
                                                    super.onCreate(bundle);
                                                    EdgeToEdge.enable(this);
                                                    FetchVideosBinding rootBinding = binding;
                                                    if (rootBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("bindingFetchVideos");
                                                        throw null;
                                                    }
                                                    setContentView((ConstraintLayout) rootBinding.root);
                                                    // findViewById searches the content just set, so
                                                    // this call has to come after setContentView.
                                                    DialogUtils.applyInsets(findViewById(2131362239));
                                                    DialogUtils.setupSystemBars(this);
                                                    fetchType = String.valueOf(getIntent().getStringExtra("fetch_saved_video"));
                                                    Log.e("fetchingSavedVideos", "onCreate: " + fetchType);
                                                    // Matching is case-sensitive and exact. "Trim" takes
                                                    // the first case, but "trim" or the "null" from a
                                                    // missing extra matches nothing, so the title stays
                                                    // as the layout gives it and loadVideos is never
                                                    // called.
                                                    switch (fetchType) {
                                                        case "Trim":
                                                            FetchVideosBinding trimBinding = binding;
                                                            if (trimBinding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("bindingFetchVideos");
                                                                throw null;
                                                            }
                                                            ((TextView) trimBinding.titleView).setText(getString(2131952043));
                                                            // The same word used to pick the case is passed to
                                                            // loadVideos as the file type.
                                                            loadVideos("Trim");
                                                            break;
                                                        case "Compress":
                                                            FetchVideosBinding compressBinding = binding;
                                                            if (compressBinding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("bindingFetchVideos");
                                                                throw null;
                                                            }
                                                            ((TextView) compressBinding.titleView).setText(getString(2131951705));
                                                            loadVideos("Compress");
                                                            break;
                                                        case "Convert":
                                                            FetchVideosBinding convertBinding = binding;
                                                            if (convertBinding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("bindingFetchVideos");
                                                                throw null;
                                                            }
                                                            ((TextView) convertBinding.titleView).setText(getString(2131951717));
                                                            loadVideos("Convert");
                                                            break;
                                                        case "Resize":
                                                            FetchVideosBinding resizeBinding = binding;
                                                            if (resizeBinding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("bindingFetchVideos");
                                                                throw null;
                                                            }
                                                            ((TextView) resizeBinding.titleView).setText(getString(2131951992));
                                                            loadVideos("Resize");
                                                            break;
                                                    }
                                                    // The search watcher, back listener and ad listener
                                                    // are set after the switch, so they are attached
                                                    // whether or not any case matched.
                                                    FetchVideosBinding searchBinding = binding;
                                                    if (searchBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("bindingFetchVideos");
                                                        throw null;
                                                    }
                                                    ((EditText) searchBinding.searchEditText).addTextChangedListener(new VideoSearchWatcher(this));
                                                    FetchVideosBinding backBinding = binding;
                                                    if (backBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("bindingFetchVideos");
                                                        throw null;
                                                    }
                                                    ((ImageView) backBinding.backButton).setOnClickListener(new ListScreenClickListener(4, this));
                                                    FetchVideosBinding adBinding = binding;
                                                    if (adBinding != null) {
                                                        ((ConstraintLayout) ((AdContainer) adBinding.adContainer).root).setOnClickListener(new ActivityTagClickListener(4));
                                                        return;
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("bindingFetchVideos");
                                                        throw null;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * Called from onBackPressed, and it follows the same pattern as the drawer screen but uses its
     * own tag and an AdDismissCallback built with 5 and this activity.
     */
    public final void showAd() {
        // The shared ad manager is created on first use
        if (AdManager.instance == null) {
            AdManager newManager = AdManagerFactory.create("GoogleAds_", "Call GoogleAds class");
            // Each newly created manager starts with adShowing set to false.
            AdManager.adShowing = false;
            AdManager.instance = newManager;
        }
        // By this point instance is non-null, set either by an earlier call from any screen or by
        // the block above.
        AdManager adManager = AdManager.instance;
        FetchVideosBinding fetchVideosBinding = binding;
        if (fetchVideosBinding != null) {
            adManager.showAd(this, "FetchedSavedVideosActivity", (ConstraintLayout) ((AdContainer) fetchVideosBinding.adContainer).root, new AdDismissCallback(5, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bindingFetchVideos");
            throw null;
        }
    }

    /**
     * Puts the screen into its loading state and then starts the load. It returns as soon as the
     * coroutine is launched, without waiting for it, and this method never shows the list again
     * itself.
     */
    public final void loadVideos(String fileType) {
        FetchVideosBinding progressBinding = binding;
        if (progressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingFetchVideos");
            throw null;
        }
        ((MaterialCardView) progressBinding.progressCard).setVisibility(View.VISIBLE);
        FetchVideosBinding recyclerBinding = binding;
        if (recyclerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingFetchVideos");
            throw null;
        }
        ((RecyclerView) recyclerBinding.videoRecycler).setVisibility(View.GONE);
        FetchVideosBinding listBinding = binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingFetchVideos");
            throw null;
        }
        ((MaterialCardView) listBinding.listCard).setVisibility(View.GONE);

        // A lifecycle scope cancels its coroutines when the activity is destroyed, so a load still
        // running then does not outlive the screen.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        // The loading work gets the file type and this activity and runs on Dispatchers.IO,
        // off the main thread.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadSavedVideosCoroutine(fileType, this,
                null));
    }
}
