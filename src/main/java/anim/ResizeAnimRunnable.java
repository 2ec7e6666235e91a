package anim;

import android.view.View;

import com.soldenor.resizevideo.converter.presentation.ui.activities.ResizeVideoActivity;

/**
 * End action of the resize screen's ratio-frame slide-out (kind 15): once the frames have slid
 * away they leave the layout.
 */
public final class ResizeAnimRunnable implements Runnable {
    public final int kind;
    public final ResizeVideoActivity activity;

    public ResizeAnimRunnable(int kind, ResizeVideoActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.binding.ratioFrame.setVisibility(View.GONE);
    }
}
