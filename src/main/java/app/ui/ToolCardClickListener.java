/*
 * Handles taps on the four tool panels of ToolsFragment. Each tap makes sure the shared AdManager
 * instance exists, then asks it to show an ad in the fragment's ad container, passing a
 * ToolLaunchCallable that opens the chosen tool. The index given at construction selects which
 * tool type the callable gets, and the four branches differ only in that number.
 * AdManager.instance and AdManager.adShowing are static, so once created, the manager is reused by
 * later taps while instance stays set.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import ads.AdManager;
import app.binding.LinearPanelBinding;
import adsinit.AdManagerFactory;
import kotlin.jvm.internal.Intrinsics;

public final class ToolCardClickListener implements View.OnClickListener {
    /**
     * Panel index set by ToolsFragment: 0 for resize, 1 for trim, 2 for convert, and any other
     * value (3 as ToolsFragment passes it) for compress.
     */
    public final int index;
    public final ToolsFragment fragment;

    public ToolCardClickListener(ToolsFragment toolsFragment, int index) {
        this.index = index;
        this.fragment = toolsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The index is remapped to the callable's type, whose own switch picks the tool: 0 goes to
        // 3 (RESIZE), 1 to 0 (TRIM), 2 to 2 (CONVERT) and anything else to 1 (COMPRESS). For
        // example a tap on the resize panel, built with index 0, yields ToolLaunchCallable type 3
        // and then openTool(ToolType.RESIZE).
        switch (this.index) {
            case 0: {
                ToolsFragment toolsFragment = this.fragment;
                // Create the ad manager on first use
                if (AdManager.instance == null) {
                    AdManager created = AdManagerFactory.create("GoogleAds_", "Call GoogleAds class");
                    // adShowing is reset only when a new manager is created, not on every click.
                    AdManager.adShowing = false;
                    AdManager.instance = created;
                }
                AdManager adManager = AdManager.instance;
                // Throws NullPointerException if AdManagerFactory.create returned null and so left
                // instance null.
                Intrinsics.checkNotNull(adManager);
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity when the tap arrives.
                FragmentActivity activity = toolsFragment.requireActivity();
                LinearPanelBinding binding = toolsFragment.binding;
                // binding is set only after ToolsFragment.onCreateView has inflated the view. A
                // click before that ends in the throw below and never reaches showAd.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingTools");
                    throw null;
                }
                // The tool is opened only through the callable handed to showAd. This listener never
                // calls openTool itself.
                adManager.showAd(activity, "ToolsFragment", binding.adContainer.root, new ToolLaunchCallable(toolsFragment, 3));
                return;
            }
            case 1: {
                ToolsFragment toolsFragment = this.fragment;
                if (AdManager.instance == null) {
                    // Same lazy creation as the first branch; the branches keep no state of their
                    // own.
                    AdManager created = AdManagerFactory.create("GoogleAds_", "Call GoogleAds class");
                    AdManager.adShowing = false;
                    AdManager.instance = created;
                }
                AdManager adManager = AdManager.instance;
                Intrinsics.checkNotNull(adManager);
                FragmentActivity activity = toolsFragment.requireActivity();
                LinearPanelBinding binding = toolsFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingTools");
                    throw null;
                }
                adManager.showAd(activity, "ToolsFragment", binding.adContainer.root, new ToolLaunchCallable(toolsFragment, 0));
                return;
            }
            case 2: {
                ToolsFragment toolsFragment = this.fragment;
                if (AdManager.instance == null) {
                    AdManager created = AdManagerFactory.create("GoogleAds_", "Call GoogleAds class");
                    AdManager.adShowing = false;
                    AdManager.instance = created;
                }
                AdManager adManager = AdManager.instance;
                Intrinsics.checkNotNull(adManager);
                FragmentActivity activity = toolsFragment.requireActivity();
                LinearPanelBinding binding = toolsFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingTools");
                    throw null;
                }
                // The convert panel keeps the same number, 2, on both sides of the remap.
                adManager.showAd(activity, "ToolsFragment", binding.adContainer.root, new ToolLaunchCallable(toolsFragment, 2));
                return;
            }
            default: {
                ToolsFragment toolsFragment = this.fragment;
                if (AdManager.instance == null) {
                    AdManager created = AdManagerFactory.create("GoogleAds_", "Call GoogleAds class");
                    AdManager.adShowing = false;
                    AdManager.instance = created;
                }
                AdManager adManager = AdManager.instance;
                Intrinsics.checkNotNull(adManager);
                FragmentActivity activity = toolsFragment.requireActivity();
                LinearPanelBinding binding = toolsFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingTools");
                    throw null;
                }
                adManager.showAd(activity, "ToolsFragment", binding.adContainer.root, new ToolLaunchCallable(toolsFragment, 1));
                return;
            }
        }
    }
}
