package tasks;

import com.soldenor.resizevideo.converter.presentation.ui.activities.TrimVideoActivity;

/**
 * The trim screen's playback clock: shows the player position in the status text and runs again
 * every updateIntervalMs until the activity removes it.
 */
public final class ProgressRunnable implements Runnable {
    public final TrimVideoActivity activity;

    public ProgressRunnable(TrimVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.binding.statusText.setText(activity.formatTime(activity.player.getCurrentPosition()));
        activity.getHandler().postDelayed(this, activity.getUpdateIntervalMs());
    }
}
