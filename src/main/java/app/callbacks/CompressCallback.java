/*
 * Routes a finished session back into the compress activity's lifecycle scope.
 */
package app.callbacks;

import androidx.lifecycle.LifecycleOwnerKt;

import com.soldenor.resizevideo.converter.presentation.ui.activities.CompressVideoActivity;

import java.io.File;

import ffmpeg.CompleteCallback;
import ffmpeg.ConversionSession;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Runs when the compress session ends: hands its return code to CompressCompletionAction on the
 * main thread.
 */
public final class CompressCallback implements CompleteCallback {
    public final CompressVideoActivity activity;
    public final String inputPath;
    public final String outputPath;
    public final File compressedFile;

    /**
     * This class only reads session.returnCode itself; the other values are passed on unchanged to
     * CompressCompletionAction.
     */
    public CompressCallback(CompressVideoActivity activity, String inputPath, String outputPath, File compressedFile) {
        this.activity = activity;
        this.inputPath = inputPath;
        this.outputPath = outputPath;
        this.compressedFile = compressedFile;
    }

    @Override
    public final void apply(ConversionSession session) {
        // Launching on the main dispatcher in the activity's lifecycle scope runs the completion
        // work on the UI thread. The work is cancelled if the activity is destroyed first.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new CompressCompletionAction(activity, session.returnCode, inputPath, outputPath, compressedFile, null));
    }
}
