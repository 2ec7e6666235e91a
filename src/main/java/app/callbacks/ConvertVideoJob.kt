/*
 * Starts an FFmpeg conversion of the activity's selected video using its codec, speed and mute
 * settings. ConvertVideoJob resolves an input path and names a timestamped output in the Convert
 * directory. It pauses playback on the main thread, builds a single command string and hands it to
 * startConversion together with the output Uri. UI steps run as continuation objects on
 * Dispatchers.Main.
 */
package app.callbacks

import android.net.Uri
import android.util.Log
import com.soldenor.resizevideo.converter.presentation.ui.activities.ConvertVideoActivity
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.DialogUtils

suspend fun ConvertVideoActivity.ConvertVideoJob() {
    try {
        // If no path can be resolved, the user gets a toast and the controls are re-enabled on
        // Main, and no command is built.
        val rawInputPath = DialogUtils.getPathFromUri(this@ConvertVideoJob, videoUri!!) ?: run {
            withContext(Dispatchers.Main) {
                ConvertVideoToastContinuation(this@ConvertVideoJob, null).invoke(this, null)
                ConvertVideoEnableContinuation(this@ConvertVideoJob, null).invoke(this, null)
            }
            return@ConvertVideoJob
        }
        val outputDir = File(DialogUtils.getOutputDirectory("Convert"))
        // The millisecond timestamp gives each run its own file name, and outputExtension is
        // appended directly after it.
        val outputFile = File(outputDir, "converted_video${System.currentTimeMillis()}$outputExtension")
        val outputPath = outputFile.absolutePath

        withContext(Dispatchers.Main) { ConvertVideoPauseContinuation(this@ConvertVideoJob, null).invoke(this, null) }

        val command = buildString {
            append("-y -i \"$rawInputPath\" ")
            append("-c:v $videoCodec ")
            append("-preset ultrafast -pix_fmt yuv420p ")
            val speed = playbackSpeed
            // There are four cases. At speed 1.0, audio is copied, or dropped with -an when muted.
            // At another speed with sound, video is re-timed with setpts and audio with the atempo
            // chain, then re-encoded as AAC. At another speed when muted, only video is re-timed.
            if (speed == 1.0 || !muted) {
                if (speed == 1.0) {
                    if (muted) append("-an ") else append("-c:a copy ")
                } else {
                    // Speed change with the audio track kept: re-time both streams
                    val audioFilters = ConvertVideoActivity.buildAtempoFilter(this@ConvertVideoJob, speed!!)
                    // For speed 2.0 the video filter is setpts=0.5*PTS, which halves every
                    // timestamp so the video plays twice as fast.
                    append("-filter_complex \"[0:v]setpts=${1 / speed}*PTS[v];[0:a]$audioFilters[a]\" -map \"[v]\" -map \"[a]\" -c:a aac -b:a 128k ")
                }
            } else {
                val speedFactor = 1 / speed!!
                append("-filter:v \"setpts=${speedFactor}*PTS\" -an ")
            }
            append("\"$outputPath\"")
        }
        Log.d("FFmpegCommand", command)

        ConvertVideoActivity.startConversion(this@ConvertVideoJob, command, Uri.fromFile(outputFile))
        return@ConvertVideoJob
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine ends as cancelled and is not reported as a
        // failed start.
        if (e is CancellationException) throw e
        Log.e("ConvertVideoJob", "Conversion failed to start", e)
        withContext(Dispatchers.Main) {
            ConvertVideoEnableContinuation(this@ConvertVideoJob, null).invoke(this, null)
            ConvertVideoToastContinuation(this@ConvertVideoJob, null).invoke(this, null)
        }
        return@ConvertVideoJob
    }
}

/** ConvertVideoJob as the coroutine block that ConvertVideoCallable launches. */
class ConvertVideoProcessContinuation(val activity: ConvertVideoActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.ConvertVideoJob()
}
