/*
 * Builds the settings screen. It inflates the layout, looks up eight child views in a fixed order
 * and wraps them in a MoreBinding stored in moreBinding. It then sets the theme switch from the
 * stored "theme_mode" preference and attaches a ThemeSwitchListener. Each of the five rows gets a
 * MoreClickListener with its own action number, and the ad container root gets an
 * ActivityTagClickListener. If any lookup fails, the method throws a NullPointerException naming
 * the first missing view's resource.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.callbacks.ActivityTagClickListener;

import com.google.android.material.materialswitch.MaterialSwitch;

import ads.AdContainer;

import kotlin.jvm.internal.Intrinsics;

import settings.MoreBinding;

import toggle.ThemeSwitchListener;

import androidx.viewbinding.ViewBindings;

public final class MoreFragment extends Fragment {
    /**
     * MoreClickListener reads this for the ad container root. It stays null until onCreateView
     * reaches the binding step, and nothing here clears it.
     */
    public MoreBinding moreBinding;
    public int state;

    /**
     * Runs each time the fragment needs a view; every call builds a fresh binding and fresh
     * listeners and replaces moreBinding.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the returned view is the layout's own root, which the code
        // below casts to ConstraintLayout.
        View inflate = inflater.inflate(2131558481, container, false);
        // Resolve the required child views; the id of the first missing one is reported.
        int missingId = 2131362187;
        // This first view is only checked for presence and is not kept in the binding, but its
        // absence still aborts with its id.
        if (ViewBindings.findChildViewById(inflate, 2131362187) != null) {
            missingId = 2131362190;
            LinearLayout howToUseRow = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362190);
            if (howToUseRow != null) {
                missingId = 2131362196;
                LinearLayout privacyPolicyRow = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362196);
                if (privacyPolicyRow != null) {
                    missingId = 2131362197;
                    LinearLayout rateUsRow = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362197);
                    if (rateUsRow != null) {
                        missingId = 2131362205;
                        LinearLayout shareAppRow = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362205);
                        if (shareAppRow != null) {
                            missingId = 2131362209;
                            LinearLayout moreAppsRow = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362209);
                            if (moreAppsRow != null) {
                                missingId = 2131362221;
                                View adView = ViewBindings.findChildViewById(inflate, 2131362221);
                                if (adView != null) {
                                    AdContainer adContainer = AdContainer.bind(adView);
                                    // The cast comes after the ad lookup succeeds; a layout whose
                                    // root is not a ConstraintLayout throws ClassCastException
                                    // here rather than the missing-view error.
                                    ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                                    missingId = 2131362519;
                                    MaterialSwitch materialSwitch = (MaterialSwitch) ViewBindings.findChildViewById(inflate, 2131362519);
                                    if (materialSwitch != null) {
                                        // Argument order must match MoreBinding's constructor; the
                                        // five rows share the LinearLayout type, so swapping two
                                        // would still compile and would rewire their actions. When
                                        // "theme_pref" holds no "theme_mode", the default 0 leaves
                                        // the switch off.
                                        this.moreBinding = new MoreBinding(rootLayout, howToUseRow, privacyPolicyRow, rateUsRow, shareAppRow, moreAppsRow, adContainer, materialSwitch);
                                        // The switch is on when the stored theme mode is 2.
                                        materialSwitch.setChecked(requireContext().getSharedPreferences("theme_pref", Context.MODE_PRIVATE).getInt("theme_mode", 0) == 2);

                                        // The field was just assigned, so on this path none of the
                                        // null guards that re-read moreBinding can fire.
                                        MoreBinding binding = this.moreBinding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("bindingMore");
                                            throw null;
                                        }
                                        // The listener is attached only after the initial
                                        // setChecked, so restoring the stored mode does not fire
                                        // ThemeSwitchListener.
                                        binding.themeSwitch.setOnCheckedChangeListener(new ThemeSwitchListener(this));

                                        MoreBinding binding2 = this.moreBinding;
                                        if (binding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("bindingMore");
                                            throw null;
                                        }
                                        // The rows map in order howToUseRow to moreAppsRow onto
                                        // actions 0 to 4. Action 4 falls into MoreClickListener's
                                        // default branch.
                                        binding2.howToUseRow.setOnClickListener(new MoreClickListener(this, 0));
                                        MoreBinding binding3 = this.moreBinding;
                                        if (binding3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("bindingMore");
                                            throw null;
                                        }
                                        binding3.privacyPolicyRow.setOnClickListener(new MoreClickListener(this, 1));
                                        MoreBinding binding4 = this.moreBinding;
                                        if (binding4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("bindingMore");
                                            throw null;
                                        }
                                        binding4.rateUsRow.setOnClickListener(new MoreClickListener(this, 2));
                                        MoreBinding binding5 = this.moreBinding;
                                        if (binding5 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("bindingMore");
                                            throw null;
                                        }
                                        binding5.shareAppRow.setOnClickListener(new MoreClickListener(this, 3));
                                        MoreBinding binding6 = this.moreBinding;
                                        if (binding6 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("bindingMore");
                                            throw null;
                                        }
                                        binding6.moreAppsRow.setOnClickListener(new MoreClickListener(this, 4));

                                        // Tapping the ad container root goes to an
                                        // ActivityTagClickListener built with 12, the same value
                                        // the home and saved screens use.
                                        MoreBinding binding7 = this.moreBinding;
                                        if (binding7 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("bindingMore");
                                            throw null;
                                        }
                                        binding7.adContainer.root.setOnClickListener(new ActivityTagClickListener(12));
                                        MoreBinding binding8 = this.moreBinding;
                                        if (binding8 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("bindingMore");
                                            throw null;
                                        }
                                        // The root returned is the inflated view itself, so the
                                        // fragment's view is this ConstraintLayout.
                                        ConstraintLayout root = binding8.root;
                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the id of the first view whose lookup returned null, so the message names that
        // resource.
        String resourceName = inflate.getResources().getResourceName(missingId);
        // getResourceName throws Resources.NotFoundException if the id is not defined, and that
        // exception would replace this message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
