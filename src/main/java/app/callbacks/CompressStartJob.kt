package app.callbacks

import java.io.File

import com.soldenor.resizevideo.converter.presentation.ui.activities.CompressVideoActivity

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

    suspend fun compressStartJob(
        inputPath: String,
        outputPath: String,
        activity: CompressVideoActivity,
        compressedFile: File
    ) {

        val originalSize = File(inputPath).length()
        val compressedSize = File(outputPath).length()


        // openSavedVideos touches the activity, so it runs on the main thread whatever dispatcher
        // calls this.
        withContext(Dispatchers.Main) {
            activity.openSavedVideos(compressedFile)
        }
    }

/** compressStartJob as the coroutine block that CompressCompletionAction launches. */
class CompressStartJob(val inputPath: String, val outputPath: String, val activity: CompressVideoActivity, val compressedFile: File, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = compressStartJob(inputPath, outputPath, activity, compressedFile)
}
