/*
 * Completion callback for a trim run. It moves the result handling onto the main thread inside the
 * trim activity's lifecycle scope, so a run finishing after the activity is destroyed does not
 * touch its views.
 */
package handlers;

import androidx.lifecycle.LifecycleOwnerKt;

import app.callbacks.TrimCompletionAction;

import com.soldenor.resizevideo.converter.presentation.ui.activities.TrimVideoActivity;

import ffmpeg.CompleteCallback;
import ffmpeg.ConversionSession;

import java.io.File;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * End of a trim run: hands the finished session to TrimCompletionAction on the main thread.
 */
public final class CompletionHandler implements CompleteCallback {
    public final TrimVideoActivity activity;
    public final File outputFile;

    public CompletionHandler(TrimVideoActivity activity, File outputFile) {
        this.activity = activity;
        this.outputFile = outputFile;
    }

    @Override
    public void apply(ConversionSession session) {
        // TrimCompletionAction receives the session and the output file. Launching is queued on
        // the main dispatcher, so apply returns immediately.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new TrimCompletionAction(activity, session, outputFile, null));
    }
}
