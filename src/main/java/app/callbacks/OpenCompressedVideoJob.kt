/*
 * Opens the finished compressed file in the activity's saved-videos view. OpenCompressedVideoJob
 * wraps this as a coroutine block; it carries inputPath and outputPath along, but only
 * compressedFile reaches the activity.
 */
package app.callbacks

import java.io.File

import com.soldenor.resizevideo.converter.presentation.ui.activities.CompressVideoActivity

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

    suspend fun openCompressedVideo(
        inputPath: String,
        outputPath: String,
        activity: CompressVideoActivity,
        compressedFile: File
    ) {

        // openSavedVideos works on the activity, so it runs on Dispatchers.Main whatever
        // dispatcher started the job.
        withContext(Dispatchers.Main) {
            activity.openSavedVideos(compressedFile)
        }
    }

/** openCompressedVideo as the coroutine block that CompressCompletionAction launches. */
class OpenCompressedVideoJob(val inputPath: String, val outputPath: String, val activity: CompressVideoActivity, val compressedFile: File, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = openCompressedVideo(inputPath, outputPath, activity, compressedFile)
}
