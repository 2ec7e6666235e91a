/*
 * Builds the saved-videos screen with four category panels and an ad container, and opens the
 * saved-videos list for a chosen category. onCreateView inflates the layout, looks up the five
 * child views, stores them in savedBinding and gives each panel a SavedClickListener. Those
 * listeners call back into openSavedCategory through SavedCategoryTask. A missing view aborts with
 * a NullPointerException naming its resource.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.binding.LinearPanelBinding;

import app.callbacks.ActivityTagClickListener;

import com.soldenor.resizevideo.converter.presentation.ui.activities.FetchedSavedVideos;

import ads.AdContainer;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class SavedVideosFragment extends Fragment {
    /**
     * SavedClickListener reads this when a tap happens; it is set only in onCreateView and never
     * cleared here.
     */
    public LinearPanelBinding savedBinding;

    /**
     * The category string travels as the "fetch_saved_video" extra; the callers pass "Resize",
     * "Compress", "Convert" or "Trim". requireContext throws IllegalStateException if the fragment
     * is detached when the task runs.
     */
    public final void openSavedCategory(String category) {
        Intent intent = new Intent(requireContext(), FetchedSavedVideos.class);
        intent.putExtra("fetch_saved_video", category);
        startActivity(intent);
    }

    /**
     * Each call creates a new binding and new listeners; earlier listeners stay on the old views.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated without attaching to container; the fragment framework attaches
        // the returned root.
        View inflate = inflater.inflate(2131558482, container, false);
        // Resolve the required child views; the id of the first missing one is reported.
        int missingId = 2131362226;
        // Unlike the home and settings screens, this one looks up the ad container first, so a
        // layout missing several views reports the ad view.
        View adView = ViewBindings.findChildViewById(inflate, 2131362226);
        if (adView != null) {
            AdContainer adContainer = AdContainer.bind(adView);
            missingId = 2131362232;
            LinearLayout compressPanel = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362232);
            if (compressPanel != null) {
                missingId = 2131362233;
                LinearLayout convertPanel = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362233);
                if (convertPanel != null) {
                    missingId = 2131362234;
                    LinearLayout resizePanel = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362234);
                    if (resizePanel != null) {
                        missingId = 2131362235;
                        LinearLayout trimPanel = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362235);
                        if (trimPanel != null) {
                            // The binding's argument order is root, ad container, then the
                            // compress, convert, resize and trim panels, matching the lookup
                            // order.
                            this.savedBinding = new LinearPanelBinding((ConstraintLayout) inflate, adContainer, compressPanel, convertPanel, resizePanel, trimPanel);
                            // The third looked-up panel gets action 0, which opens "Resize",
                            // directly from the local variable. The binding's trimPanel,
                            // compressPanel and convertPanel get actions 1 to 3 below, which open Trim,
                            // Compress and Convert.
                            resizePanel.setOnClickListener(new SavedClickListener(this, 0));
                            // The field was just assigned, so on this path none of the null guards
                            // that re-read savedBinding can fire.
                            LinearPanelBinding binding = this.savedBinding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingSavedVideosFragment");
                                throw null;
                            }
                            binding.trimPanel.setOnClickListener(new SavedClickListener(this, 1));
                            LinearPanelBinding binding2 = this.savedBinding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingSavedVideosFragment");
                                throw null;
                            }
                            binding2.compressPanel.setOnClickListener(new SavedClickListener(this, 2));
                            LinearPanelBinding binding3 = this.savedBinding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingSavedVideosFragment");
                                throw null;
                            }
                            binding3.convertPanel.setOnClickListener(new SavedClickListener(this, 3));
                            LinearPanelBinding binding4 = this.savedBinding;
                            if (binding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingSavedVideosFragment");
                                throw null;
                            }
                            // The ad container root gets ActivityTagClickListener(12), while
                            // SavedClickListener passes this same view to showAd.
                            binding4.adContainer.root.setOnClickListener(new ActivityTagClickListener(12));
                            LinearPanelBinding binding5 = this.savedBinding;
                            if (binding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingSavedVideosFragment");
                                throw null;
                            }
                            // The returned view is the inflated ConstraintLayout, which now
                            // carries all the listeners.
                            ConstraintLayout root = binding5.root;
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        // missingId holds the id of the first view whose lookup returned null, so the message names that
        // resource.
        String resourceName = inflate.getResources().getResourceName(missingId);
        // getResourceName throws Resources.NotFoundException for an id the resources do not
        // define, and that exception would surface instead of this message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
