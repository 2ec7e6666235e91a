/*
 * Shows the tool picker screen: onCreateView inflates the layout, checks that all five required
 * child views exist, stores them in a LinearPanelBinding and wires a ToolCardClickListener to each
 * tool panel. A tap goes through the ad manager, and the ToolLaunchCallable it hands over calls
 * openTool, which starts ImportVideoActivity with the chosen tool's name as an extra. The binding
 * field is shared with ToolCardClickListener, which reads its ad container when a tap arrives.
 */
package app.ui;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import app.binding.LinearPanelBinding;
import app.callbacks.ActivityTagClickListener;
import app.tools.ToolType;
import ads.AdContainer;
import com.soldenor.resizevideo.converter.R;
import com.soldenor.resizevideo.converter.presentation.ui.activities.ImportVideoActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ToolsFragment extends Fragment {
    /**
     * Null until onCreateView succeeds; readers throw UninitializedPropertyAccessException while
     * it is still null.
     */
    public LinearPanelBinding binding;

    public final void openTool(ToolType toolType) {
        Intent intent = new Intent(requireContext(), ImportVideoActivity.class);
        // The extra carries the enum constant's name as a String, not its ordinal: ToolType.TRIM
        // gives "TRIM".
        intent.putExtra("user_selected", toolType.name());
        Log.e("user_selected", "openSelectedTool: " + toolType.name());
        // Called from ToolLaunchCallable; requireContext and startActivity both need the fragment
        // attached to a host.
        startActivity(intent);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(2131558483, container, false);
        // missingId always holds the id being looked up next, so if a lookup returns null the
        // exception below names exactly that view; for example a layout without center_panel fails
        // with the center_panel resource name.
        int missingId = R.id.left_panel;
        LinearLayout compressPanel = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.left_panel);
        if (compressPanel != null) {
            missingId = R.id.center_panel;
            LinearLayout convertPanel = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.center_panel);
            if (convertPanel != null) {
                missingId = R.id.right_panel;
                LinearLayout resizePanel = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.right_panel);
                if (resizePanel != null) {
                    missingId = R.id.bottom_panel;
                    LinearLayout trimPanel = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.bottom_panel);
                    if (trimPanel != null) {
                        missingId = R.id.toolbar;
                        // The view with id toolbar is the one bound as the ad container, whose
                        // root later hosts ads and gets its own click listener.
                        View adView = ViewBindings.findChildViewById(inflate, R.id.toolbar);
                        if (adView != null) {
                            AdContainer adContainer = AdContainer.bind(adView);
                            // The binding is stored before any listener is built, since
                            // ToolCardClickListener reads this.binding when clicked.
                            this.binding = new LinearPanelBinding((ConstraintLayout) inflate, compressPanel, convertPanel, resizePanel, trimPanel, adContainer);
                            // Listener indices follow the tools, not the layout ids: right_panel
                            // (resize) gets 0, bottom_panel (trim) 1, center_panel (convert) 2,
                            // left_panel (compress) 3.
                            resizePanel.setOnClickListener(new ToolCardClickListener(this, 0));
                            LinearPanelBinding linearPanelBinding = this.binding;
                            if (linearPanelBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingTools");
                                throw null;
                            }
                            linearPanelBinding.trimPanel.setOnClickListener(new ToolCardClickListener(this, 1));
                            LinearPanelBinding linearPanelBinding2 = this.binding;
                            if (linearPanelBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingTools");
                                throw null;
                            }
                            linearPanelBinding2.convertPanel.setOnClickListener(new ToolCardClickListener(this, 2));
                            LinearPanelBinding linearPanelBinding3 = this.binding;
                            if (linearPanelBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingTools");
                                throw null;
                            }
                            linearPanelBinding3.compressPanel.setOnClickListener(new ToolCardClickListener(this, 3));
                            LinearPanelBinding linearPanelBinding4 = this.binding;
                            if (linearPanelBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingTools");
                                throw null;
                            }
                            linearPanelBinding4.adContainer.root.setOnClickListener(new ActivityTagClickListener(12));
                            LinearPanelBinding linearPanelBinding5 = this.binding;
                            if (linearPanelBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingTools");
                                throw null;
                            }
                            ConstraintLayout root = linearPanelBinding5.root;
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        // getResourceName turns the missing id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
