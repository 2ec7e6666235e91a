/*
 * Runs thumbnail extraction for the trim screen on the IO dispatcher, with the progress bar shown
 * first and the retriever released afterwards in every case. MetadataRetrieverJob wraps the
 * suspend function as a coroutine block, and its invoke just calls metadataRetrieverJob.
 */
package app.callbacks

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.View

import app.album.ui.BitmapAdapter

import com.soldenor.resizevideo.converter.presentation.ui.activities.TrimVideoActivity

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun metadataRetrieverJob(
    activity: TrimVideoActivity,
    videoUri: Uri,
    trimmerAdapter: BitmapAdapter
) {
    val retriever = MediaMetadataRetriever()
    // The view is changed before the switch to IO, so this has to be called on the main thread.
    activity.binding.progressBar.visibility = View.VISIBLE

    try {
        withContext(Dispatchers.IO) {
            frameExtractor(retriever,activity,videoUri,trimmerAdapter)
        }
    } catch (e: Exception) {
        // Any exception that escapes extraction shows its class name and closes the activity.
        withContext(Dispatchers.Main) {
            activity.showToast("Error: ${e.javaClass.simpleName}")
            activity.finish()
        }
    } finally {
        try {
            // This runs in finally, so the native retriever is freed after success, an invalid
            // source or a failure.
            retriever.release()
        } catch (e: Exception) {
            // release failures are ignored
        }
    }
}

/** The launch block TrimVideoActivity starts for the timeline thumbnails. */
class MetadataRetrieverJob(
    private val activity: TrimVideoActivity,
    private val videoUri: Uri,
    private val trimmerAdapter: BitmapAdapter,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = metadataRetrieverJob(activity, videoUri, trimmerAdapter)
}
