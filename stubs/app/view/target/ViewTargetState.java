// Stand-in for a view-size resolver: waiting callbacks, the view, its pre-draw listener.
package app.view.target;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

public final class ViewTargetState {
    public final View view;
    public final List callbacks = new ArrayList();
    public ViewTreeObserver.OnPreDrawListener preDrawListener;

    public ViewTargetState(View view) {
        this.view = view;
    }

    /**
     * The usable size: the layout size when fixed, else the measured size less padding;
     * WRAP_CONTENT gives Integer.MIN_VALUE and an unknown size 0.
     */
    public int calculateDimension(int viewSize, int layoutSize, int padding) {
        int adjustedLayoutSize = layoutSize - padding;
        if (adjustedLayoutSize > 0) {
            return adjustedLayoutSize;
        }
        int adjustedViewSize = viewSize - padding;
        if (adjustedViewSize > 0) {
            return adjustedViewSize;
        }
        if (!view.isLayoutRequested() && layoutSize == -2) {
            return Integer.MIN_VALUE;
        }
        return 0;
    }
}
