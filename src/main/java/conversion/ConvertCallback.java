/*
 * Completion callback for the convert screen's FFmpeg run. Whatever thread calls apply, the work
 * is launched in the activity's lifecycle scope on the main dispatcher. That scope is cancelled
 * when the activity is destroyed, so a late completion does not touch a dead screen.
 */
package conversion;

import android.net.Uri;

import androidx.lifecycle.LifecycleOwnerKt;

import app.callbacks.ConversionCompleteTask;
import com.soldenor.resizevideo.converter.presentation.ui.activities.ConvertVideoActivity;

import ffmpeg.CompleteCallback;
import ffmpeg.ConversionSession;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Runs when the convert session ends: hands the session to ConversionCompleteTask on the main
 * thread.
 */
public final class ConvertCallback implements CompleteCallback {
    public final ConvertVideoActivity activity;
    public final Uri outputUri;

    public ConvertCallback(ConvertVideoActivity activity, Uri outputUri) {
        this.activity = activity;
        this.outputUri = outputUri;
    }

    @Override
    public final void apply(ConversionSession session) {
        // The coroutine body is ConversionCompleteTask, which gets the session and outputUri.
        // Launching is queued to the main dispatcher, so apply returns without waiting for it.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new ConversionCompleteTask(activity, session, outputUri, null));
    }
}
