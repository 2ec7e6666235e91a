/*
 * Turns recording events into the record screen's state. On Start it sets the recording flag,
 * stamps startTime and posts the activity's timerRunnable to its handler. On Finalize it clears
 * the flag, removes that runnable, hides the recording card and toasts the error or the saved uri.
 * It shares isRecording, startTime, handler and timerRunnable with the activity.
 */
package listeners;

import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import androidx.core.util.Consumer;

import com.soldenor.resizevideo.converter.presentation.ui.activities.RecordVideoActivity;

import video.VideoRecordEvent;

/**
 * Recording events of the record screen: Start starts the elapsed timer, Finalize stops it, hides
 * the recording card and tells whether the video was saved.
 */
public final class EventConsumer implements Consumer<VideoRecordEvent> {
    public final RecordVideoActivity activity;

    public EventConsumer(RecordVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(VideoRecordEvent event) {
        RecordVideoActivity activity = this.activity;
        // Events of any other type match neither branch and are ignored.
        if (event instanceof VideoRecordEvent.Start) {
            activity.isRecording = true;
            // elapsedRealtime is monotonic, so later differences against it are not thrown off by
            // wall-clock changes.
            activity.startTime = SystemClock.elapsedRealtime();
            // post, not postDelayed, so the first tick runs at once rather than a second later.
            activity.handler.post(activity.timerRunnable);
        } else if (event instanceof VideoRecordEvent.Finalize) {
            VideoRecordEvent.Finalize finalize = (VideoRecordEvent.Finalize) event;
            activity.isRecording = false;
            // Without this the runnable would keep reposting itself after recording ends.
            activity.handler.removeCallbacks(activity.timerRunnable);
            activity.bindingRecordVideo.recordingCard.setVisibility(View.GONE);
            if (finalize.hasError()) {
                Toast.makeText(activity, "Video capture failed: " + finalize.error, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, "Video saved: " + finalize.outputUri, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
