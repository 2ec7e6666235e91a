package monitors;

import androidx.lifecycle.LifecycleOwnerKt;

import app.callbacks.TrimProgressUpdater;

import com.soldenor.resizevideo.converter.presentation.ui.activities.TrimVideoActivity;

import ffmpeg.Statistics;
import ffmpeg.StatisticsCallback;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Statistics callback of a trim run: the processed time as a percentage of the video's duration
 * in seconds (durationSeconds), shown by TrimProgressUpdater on the main thread.
 */
public final class ProgressMonitor implements StatisticsCallback {
    public final TrimVideoActivity activity;

    public ProgressMonitor(TrimVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void apply(Statistics statistics) {
        int percent = (int) ((float) (statistics.time / 1000) / activity.durationSeconds * 100);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new TrimProgressUpdater(activity, percent, null));
    }
}
