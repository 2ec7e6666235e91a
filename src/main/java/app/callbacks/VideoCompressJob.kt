/*
 * Builds an FFmpeg command that re-encodes the activity's selected video to H.264 and AAC at the
 * chosen resolution, writing a timestamped MP4 into the Compress output folder. The command is
 * started with executeAsync. CompressCallback receives the paths and output file, and
 * ProgressCallback is given selectedTime. Any exception before launch reports compressionFailed on
 * the main thread.
 */
package app.callbacks

import java.io.File

import com.soldenor.resizevideo.converter.presentation.ui.activities.CompressVideoActivity

import listeners.FFmpegLogCallback
import ffmpeg.FFmpegRunner
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.DialogUtils

suspend fun videoCompressJob(
    activity: CompressVideoActivity,
    selectedTime: Long
) {
    try {
        // videoUri must be non-null here. A null path means the file could not be resolved, so the
        // dialog is dismissed and no command is started.
        val inputPath = DialogUtils.getPathFromUri(activity, activity.videoUri!!)
        if (inputPath == null) {
            withContext(Dispatchers.Main) {
                activity.showToast("Unable to read input file")
                CompressDismissDialogAction(activity, null).invoke(null, null)
            }
            return
        }

        val outputFolder = File(DialogUtils.getOutputDirectory("Compress"))
        val compressedFile =
            File(outputFolder, "compressed_video" + System.currentTimeMillis() + ".mp4")
        val outputPath = compressedFile.absolutePath

        withContext(Dispatchers.Main) {
            activity.player?.pause()
        }
        // resolution is expected as width*height. Replacing '*' with ':' gives FFmpeg scale
        // syntax, so 1280*720 becomes scale=1280:720. -y overwrites an existing file, and
        // +faststart moves the index to the start of the file.
        val command = FFmpegRunner.toCommandString(
            arrayOf(
                "-y",
                "-i", inputPath,
                "-vf", "scale=${activity.resolution.replace('*', ':')}",
                "-c:v", "libx264",
                "-crf", "28",
                "-preset", "veryfast",
                "-threads", "2",
                "-c:a", "aac",
                "-b:a", "128k",
                "-movflags", "+faststart",
                outputPath
            )
        )

        val callback = CompressCallback(
            activity,
            inputPath,
            outputPath,
            compressedFile
        )

        activity.task = FFmpegRunner.executeAsync(command, callback, FFmpegLogCallback(), ProgressCallback(activity,selectedTime, 0))

    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            activity.compressionFailed()
        }
    }
}

/** The compress job as the coroutine block that VideoMetadataTask launches. */
class CompressVideoCoroutine(val activity: CompressVideoActivity, val selectedTime: Long, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = videoCompressJob(activity, selectedTime)
}
