package monitors;

import androidx.lifecycle.LifecycleOwnerKt;

import app.callbacks.TrimProgressUpdater;

import com.soldenor.resizevideo.converter.presentation.ui.activities.TrimVideoActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Statistics callback of a trim run: the processed time as a percentage of the video's duration
 * in seconds (currentIndex), shown by TrimProgressUpdater on the main thread.
 */
public final class ProgressMonitor implements y3.h_2 {
    public final int kind;
    public final TrimVideoActivity activity;

    public ProgressMonitor(int kind, TrimVideoActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void b(y3.g_2 statistics) {
        int percent = (int) ((float) (statistics.f / 1000) / activity.currentIndex * 100);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new TrimProgressUpdater(activity, percent, null));
    }
}
