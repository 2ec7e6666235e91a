package toolbar;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import holders.ControlsHolder;

/**
 * Binding of an included include_player_loading: its root card.
 */
public final class ToolbarBinding extends ControlsHolder {
    public final MaterialCardView root;

    public ToolbarBinding(MaterialCardView root) {
        super(root);
        this.root = root;
    }

    public static ToolbarBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ToolbarBinding((MaterialCardView) view);
    }
}
