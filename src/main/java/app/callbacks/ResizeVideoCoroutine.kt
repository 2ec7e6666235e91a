/*
 * Builds and starts the resize command for ResizeVideoActivity. ResizeVideoCoroutine forwards to
 * resizeVideo, which checks the URI, path and dimensions in turn. It then picks a crop or a scale
 * filter from isProcessing and hands the command string, output file and startTime to
 * startTranscode.
 */
package app.callbacks

import android.util.Log
import com.soldenor.resizevideo.converter.presentation.ui.activities.ResizeVideoActivity
import utils.DialogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A failed check reports through showError and returns early; the finally block still clears
 * isProcessing.
 */
suspend fun ResizeVideoActivity.resizeVideo(startTime: Long) {
        try {
            val uri = videoUri ?: run {
                showError("Video URI is null")
                return
            }

            val path = getPathFromUri(uri) ?: run {
                showError("Failed to get video path")
                return
            }

            val (originalWidth, originalHeight) = getVideoDimensions(path)
            if (originalWidth == 0 || originalHeight == 0) {
                showError("Invalid video dimensions")
                return
            }

            val outputDir = DialogUtils.getOutputDirectory("Resize")
            // The millisecond timestamp gives each run its own name, resized_video_<millis>.mp4;
            // -y lets ffmpeg overwrite a file already at that path.
            val outputFile = File(outputDir, "resized_video_${System.currentTimeMillis()}.mp4")
            val outputPath = outputFile.absolutePath

            // isProcessing is read only here to choose crop over scale, and the finally block sets
            // it false when this call ends, whichever branch ran.
            val command = if (isProcessing) {
                // buildCropFilter is called on the main thread; its result goes inside crop= of
                // the quoted -vf filter.
                val filteredCrop = withContext(Dispatchers.Main) {
                    buildCropFilter(originalWidth, originalHeight)
                }
                "-y -i \"$path\" -vf \"crop=$filteredCrop\" -c:v mpeg4 -b:v 2M -c:a aac -b:a 128k \"$outputPath\""
            } else {
                "-y -i \"$path\" -vf \"scale=$defaultRatio\" -c:v mpeg4 -b:v 2M -c:a aac -b:a 128k \"$outputPath\""
            }

            Log.d("FFmpegCommand", command)
            startTranscode(command, outputFile, startTime)

        }catch (e: Exception){
            showError("Error: ${e.localizedMessage}")
            Log.e("ResizeError", "Resizing failed", e)
        }finally {
            isProcessing = false
        }
}

/** The launch block ResizeVideoTask starts on the IO dispatcher. */
class ResizeVideoCoroutine(private val activity: ResizeVideoActivity, private val startTime: Long, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.resizeVideo(startTime)
}
