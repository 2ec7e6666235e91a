/*
 * Wraps the ad slot's root view in a typed holder.
 */
package ads;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of the included ad slot (include_ad_container): its root ConstraintLayout.
 */
public final class AdContainer {
    public final ConstraintLayout root;

    public AdContainer(ConstraintLayout root) {
        this.root = root;
    }

    public static AdContainer bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the view is not a ConstraintLayout. A null view is
        // rejected before that, naming rootView.
        return new AdContainer((ConstraintLayout) view);
    }
}
