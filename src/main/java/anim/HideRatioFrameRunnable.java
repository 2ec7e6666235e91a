package anim;

import android.view.View;

import com.soldenor.resizevideo.converter.presentation.ui.activities.ResizeVideoActivity;

/**
 * End action of the resize screen's ratio-frame slide-out: once the frames have slid
 * away they leave the layout.
 */
public final class HideRatioFrameRunnable implements Runnable {
    public final ResizeVideoActivity activity;

    public HideRatioFrameRunnable(ResizeVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.binding.ratioFrame.setVisibility(View.GONE);
    }
}
