/*
 * Each run computes whole seconds since the activity's startTime, stores them in elapsedSeconds,
 * writes them to the card and reposts itself on the activity's handler.
 */
package timers;

import android.os.SystemClock;
import android.widget.TextView;

import com.soldenor.resizevideo.converter.presentation.ui.activities.RecordVideoActivity;

import java.util.Locale;

/**
 * Elapsed-time ticker of a running recording: shows mm:ss on the recording card once a second.
 */
public final class RecordTimerRunnable implements Runnable {
    public final RecordVideoActivity activity;

    public RecordTimerRunnable(RecordVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RecordVideoActivity activity = this.activity;
        // Truncates to whole seconds; for example, 125300 ms elapsed gives 125, shown as REC
        // 02:05.
        int seconds = (int) ((SystemClock.elapsedRealtime() - activity.startTime) / 1000);
        activity.elapsedSeconds = seconds;
        ((TextView) activity.bindingRecordVideo.recordingCard.getChildAt(0)).setText(String.format(Locale.US, "REC %02d:%02d", seconds / 60, seconds % 60));
        // Repeats every 1000 ms and stops only when the callback is removed from the handler.
        activity.handler.postDelayed(this, 1000);
    }
}
