package com.soldenor.resizevideo.converter.presentation.ui.activities;

import callbacks.AdDismissCallback;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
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
import com.google.android.material.datepicker.k_2;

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

/**
 * Lists saved videos for one operation, chosen by the fetch_saved_video intent extra, with a
 * search box, a loading card and an empty state. A back press shows an interstitial instead of
 * closing directly.
 */
public final class FetchedSavedVideos extends ActivityWrapper {
    public static final int DEFAULT_CODE = 0;
    public FetchVideosBinding binding;
    public VideoListAdapter videoAdapter;
    /**
     * Empty until onCreate reads the intent extra; after that it is never null.
     */
    public String fetchType = "";
    public ArrayList videoList = new ArrayList<>();

    /**
     * Switches between the empty state and the list. An empty list shows emptyStateLayout and
     * hides listCard and videoRecycler (8 is GONE); any other list does the reverse (0 is
     * VISIBLE). videos must not be null, and the binding must already be set.
     */
    public static final void updateVideoCount(FetchedSavedVideos activity, List<?> videos) {
        if (videos.isEmpty()) {
            FetchVideosBinding fetchVideosBinding = activity.binding;
            if (fetchVideosBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingFetchVideos");
                throw null;
            }
            ((LinearLayout) fetchVideosBinding.emptyStateLayout).setVisibility(0);
            FetchVideosBinding fetchVideosBinding2 = activity.binding;
            if (fetchVideosBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingFetchVideos");
                throw null;
            }
            ((MaterialCardView) fetchVideosBinding2.listCard).setVisibility(8);
            FetchVideosBinding fetchVideosBinding3 = activity.binding;
            if (fetchVideosBinding3 != null) {
                ((RecyclerView) fetchVideosBinding3.videoRecycler).setVisibility(8);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bindingFetchVideos");
                throw null;
            }
        }
        FetchVideosBinding fetchVideosBinding4 = activity.binding;
        if (fetchVideosBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingFetchVideos");
            throw null;
        }
        ((LinearLayout) fetchVideosBinding4.emptyStateLayout).setVisibility(8);
        FetchVideosBinding fetchVideosBinding5 = activity.binding;
        if (fetchVideosBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingFetchVideos");
            throw null;
        }
        ((MaterialCardView) fetchVideosBinding5.listCard).setVisibility(0);
        FetchVideosBinding fetchVideosBinding6 = activity.binding;
        if (fetchVideosBinding6 != null) {
            ((RecyclerView) fetchVideosBinding6.videoRecycler).setVisibility(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bindingFetchVideos");
            throw null;
        }
    }

    @Override
    public final void onBackPressed() {
        showAd();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        View inflate = getLayoutInflater().inflate(2131558432, null, false);
        // i always holds the ID being looked up, so the exception at the end names the first
        // required view that was missing.
        int i = 2131362008;
        EditText editText = (EditText) ViewBindings.findChildViewById(inflate, 2131362008);
        if (editText != null) {
            i = 2131362120;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362120);
            if (imageView != null) {
                i = 2131362179;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362179);
                if (linearLayout != null) {
                    i = 2131362192;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362192);
                    if (linearLayout2 != null) {
                        i = 2131362216;
                        View findChildViewById = ViewBindings.findChildViewById(inflate, 2131362216);
                        if (findChildViewById != null) {
                            AdContainer bind = AdContainer.bind(findChildViewById);
                            // The inflated root must itself be a ConstraintLayout; otherwise this
                            // cast throws before any further lookups.
                            ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                            i = 2131362288;
                            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, 2131362288);
                            if (materialCardView != null) {
                                i = 2131362298;
                                MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(inflate, 2131362298);
                                if (materialCardView2 != null) {
                                    i = 2131362415;
                                    // The progress bar and the layout checked further down only
                                    // have to exist; neither is kept in the binding.
                                    if (((ProgressBar) ViewBindings.findChildViewById(inflate, 2131362415)) != null) {
                                        i = 2131362436;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362436);
                                        if (recyclerView != null) {
                                            i = 2131362570;
                                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362570)) != null) {
                                                i = 2131362617;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362617);
                                                if (textView != null) {
                                                    FetchVideosBinding bindingFetchVideos = new FetchVideosBinding();
                                                    bindingFetchVideos.root = rootLayout;
                                                    bindingFetchVideos.searchEditText = editText;
                                                    bindingFetchVideos.backButton = imageView;
                                                    bindingFetchVideos.containerLayout = linearLayout;
                                                    bindingFetchVideos.emptyStateLayout = linearLayout2;
                                                    bindingFetchVideos.adContainer = bind;
                                                    bindingFetchVideos.progressCard = materialCardView;
                                                    bindingFetchVideos.listCard = materialCardView2;
                                                    bindingFetchVideos.videoRecycler = recyclerView;
                                                    bindingFetchVideos.titleView = textView;
                                                    // The binding is assigned before super.onCreate
                                                    // runs.
                                                    this.binding = bindingFetchVideos;
                                                    super.onCreate(bundle);
                                                    EdgeToEdge.enable(this);
                                                    FetchVideosBinding fetchVideosBinding = binding;
                                                    if (fetchVideosBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("bindingFetchVideos");
                                                        throw null;
                                                    }
                                                    setContentView((ConstraintLayout) fetchVideosBinding.root);
                                                    // This must follow setContentView, because before
                                                    // that this ID cannot be found.
                                                    DialogUtils.prepareRoot(findViewById(2131362239));
                                                    DialogUtils.prepareWindow(this);
                                                    // String.valueOf turns a missing extra into the text
                                                    // "null" rather than null, so the switch below
                                                    // cannot throw. "null" matches no case.
                                                    fetchType = String.valueOf(getIntent().getStringExtra("fetch_saved_video"));
                                                    StringBuilder sb = new StringBuilder("onCreate: ");
                                                    sb.append(fetchType);
                                                    Log.e("fetchingSavedVideos", sb.toString());
                                                    // Only the exact, case-sensitive values Trim,
                                                    // Compress, Convert and Resize set a title and start
                                                    // a load. Any other value leaves the title as
                                                    // inflated and starts no load, so the list and the
                                                    // empty state stay as the layout defines them.
                                                    switch (fetchType) {
                                                        case "Trim":
                                                            FetchVideosBinding fetchVideosBinding2 = binding;
                                                            if (fetchVideosBinding2 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("bindingFetchVideos");
                                                                throw null;
                                                            }
                                                            ((TextView) fetchVideosBinding2.titleView).setText(getString(2131952043));
                                                            // The same string is passed on as the file type, so
                                                            // the loader sees exactly the value that selected
                                                            // this case.
                                                            loadVideos("Trim");
                                                            break;
                                                        case "Compress":
                                                            FetchVideosBinding fetchVideosBinding3 = binding;
                                                            if (fetchVideosBinding3 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("bindingFetchVideos");
                                                                throw null;
                                                            }
                                                            ((TextView) fetchVideosBinding3.titleView).setText(getString(2131951705));
                                                            loadVideos("Compress");
                                                            break;
                                                        case "Convert":
                                                            FetchVideosBinding fetchVideosBinding4 = binding;
                                                            if (fetchVideosBinding4 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("bindingFetchVideos");
                                                                throw null;
                                                            }
                                                            ((TextView) fetchVideosBinding4.titleView).setText(getString(2131951717));
                                                            loadVideos("Convert");
                                                            break;
                                                        case "Resize":
                                                            FetchVideosBinding fetchVideosBinding5 = binding;
                                                            if (fetchVideosBinding5 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("bindingFetchVideos");
                                                                throw null;
                                                            }
                                                            ((TextView) fetchVideosBinding5.titleView).setText(getString(2131951992));
                                                            loadVideos("Resize");
                                                            break;
                                                    }
                                                    FetchVideosBinding fetchVideosBinding6 = binding;
                                                    if (fetchVideosBinding6 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("bindingFetchVideos");
                                                        throw null;
                                                    }
                                                    ((EditText) fetchVideosBinding6.searchEditText).addTextChangedListener(new VideoSearchWatcher(this));
                                                    FetchVideosBinding fetchVideosBinding7 = binding;
                                                    if (fetchVideosBinding7 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("bindingFetchVideos");
                                                        throw null;
                                                    }
                                                    ((ImageView) fetchVideosBinding7.backButton).setOnClickListener(new k_2(4, this));
                                                    FetchVideosBinding fetchVideosBinding8 = binding;
                                                    if (fetchVideosBinding8 != null) {
                                                        ((ConstraintLayout) ((AdContainer) fetchVideosBinding8.adContainer).root).setOnClickListener(new ActivityTagClickListener(4));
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Creates the shared ad manager if none exists yet. It then shows an interstitial tagged
     * FetchedSavedVideosActivity in this screen's ad container, with an AdDismissCallback for this
     * activity as the follow-up.
     */
    public final void showAd() {
        // The shared ad manager is created on first use
        if (AdManager.instance == null) {
            AdManager adManager = AdManagerFactory.create("GoogleAds_", "Call GoogleAds class");
            // Each newly created manager starts with adShowing set to false.
            AdManager.adShowing = false;
            AdManager.instance = adManager;
        }
        AdManager adManager2 = AdManager.instance;
        FetchVideosBinding fetchVideosBinding = binding;
        if (fetchVideosBinding != null) {
            adManager2.showAd(this, "FetchedSavedVideosActivity", (ConstraintLayout) ((AdContainer) fetchVideosBinding.adContainer).root, new AdDismissCallback(5, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bindingFetchVideos");
            throw null;
        }
    }

    /**
     * Shows the progress card and hides the list card and recycler, then starts loading the saved
     * videos of fileType in the background. Nothing here hides the progress card again or shows
     * the list; that is left to the launched work. It must run on the main thread because it
     * changes views.
     */
    public final void loadVideos(String fileType) {
        FetchVideosBinding fetchVideosBinding = binding;
        if (fetchVideosBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingFetchVideos");
            throw null;
        }
        ((MaterialCardView) fetchVideosBinding.progressCard).setVisibility(0);
        FetchVideosBinding fetchVideosBinding2 = binding;
        if (fetchVideosBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingFetchVideos");
            throw null;
        }
        ((RecyclerView) fetchVideosBinding2.videoRecycler).setVisibility(8);
        FetchVideosBinding fetchVideosBinding3 = binding;
        if (fetchVideosBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingFetchVideos");
            throw null;
        }
        ((MaterialCardView) fetchVideosBinding3.listCard).setVisibility(8);

        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The loading work gets the file type and this activity and runs on Dispatchers.IO,
        // off the main thread.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadSavedVideosCoroutine(fileType, this,
                null));
    }
}
