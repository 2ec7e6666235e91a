/*
 * Trims the range chosen on the timeline into a new MP4 with FFmpeg. TrimVideoJob reads the
 * container width and both handle fractions on the main thread, then turns them into a start time
 * and a length. It copies the source to a cache file, pauses the player and launches FFmpeg
 * asynchronously. It returns as soon as the run starts, and the outcome then reaches
 * CompletionHandler, FFmpegLogCallback and ProgressMonitor.
 */
package app.callbacks

import android.net.Uri
import com.soldenor.resizevideo.converter.presentation.ui.activities.TrimVideoActivity
import ffmpeg.FFmpegRunner
import handlers.CompletionHandler
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import listeners.FFmpegLogCallback
import monitors.ProgressMonitor
import utils.DialogUtils

suspend fun TrimVideoActivity.TrimVideoJob() {
    try {
        val containerWidth = withContext(Dispatchers.Main) { TrimVideoWidthContinuation(this@TrimVideoJob, null).invoke(this, null) as Float }
        // Both handle fractions are computed from containerWidth, so the width is read first.
        val startFraction = withContext(Dispatchers.Main) { TrimVideoPositionContinuation(this@TrimVideoJob, containerWidth, null).invoke(this, null) as Float }
        val endFraction = withContext(Dispatchers.Main) { TrimVideoHandleContinuation(this@TrimVideoJob, containerWidth, null).invoke(this, null) as Float }

        // Start and end of the trim range in milliseconds
        val originalStartMs = (durationMs * startFraction).toInt()
        val originalEndMs = (durationMs * endFraction).toInt()
        // For durationMs 60000 with fractions 0.25 and 0.5, the range is 15000 to 30000 ms with a
        // length of 15000 ms, which gives -ss 15.0 and -t 15.0.
        val actualTrimDuration = originalEndMs - originalStartMs

        // Seconds to the millisecond, so a range between whole seconds is cut as chosen.
        val startTimeSeconds = originalStartMs / 1000.0
        val durationSeconds = actualTrimDuration / 1000.0

        val videoUri = Uri.parse(videoUriString!!)
        val inputPath = copyToCacheFile(this@TrimVideoJob, videoUri)

        // Without a cache copy FFmpeg has no input, so the user is told, the controls are
        // re-enabled and the job stops.
        if (inputPath == null) {
            withContext(Dispatchers.Main) {
                TrimVideoToastContinuation(this@TrimVideoJob, null).invoke(this, null)
                TrimVideoEnableContinuation(this@TrimVideoJob, null).invoke(this, null)
            }
            return@TrimVideoJob
        }

        val outputDir = File(DialogUtils.getOutputDirectory("Trim"))
        val outputFile = File(outputDir, "trimmed_video_${System.currentTimeMillis()}.mp4")
        val outputPath = outputFile.absolutePath

        withContext(Dispatchers.Main) { TrimPausePlayerAction(this@TrimVideoJob, null).invoke(this, null) }

        // Each argument is a separate list item, so paths containing spaces need no quoting.
        // Placing -ss before -i seeks in the input before decoding starts.
        val command = listOf(
            "-ss", startTimeSeconds.toString(),
            "-i", inputPath,
            "-t", durationSeconds.toString(),
            "-c:v", "mpeg4",
            "-c:a", "aac",
            "-strict", "experimental",
            outputPath
        )

        val onSuccess = CompletionHandler(this@TrimVideoJob, outputFile)
        val onFail = FFmpegLogCallback()
        val onProgress = ProgressMonitor(this@TrimVideoJob)
        // The returned session is kept on the activity, and this job does not wait for it to
        // finish.
        this@TrimVideoJob.conversionSession = FFmpegRunner.executeAsync(command, onSuccess, onFail, onProgress)

        return@TrimVideoJob
    } catch (e: Exception) {
        // Cancellation propagates unchanged, and only other failures re-enable the controls and
        // show the toast.
        if (e is CancellationException) throw e
        withContext(Dispatchers.Main) {
            TrimVideoEnableContinuation(this@TrimVideoJob, null).invoke(this, null)
            TrimVideoToastContinuation(this@TrimVideoJob, null).invoke(this, null)
        }
        return@TrimVideoJob
    }
}

/** The launch block TrimSaveTask starts on the IO dispatcher. */
class TrimCoroutine(private val activity: TrimVideoActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.TrimVideoJob()
}
