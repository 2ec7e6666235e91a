/*
 * Builds the saved-video list for FetchedSavedVideos. LoadSavedVideosCoroutine only forwards to
 * the loadSavedVideos extension, passing the same activity as both receiver and
 * savedVideosActivity; the body uses only that argument. The extension scans the folder, reads
 * each file's size, date and frame size, and switches to Dispatchers.Main just to hand the result
 * to a task.
 */
package app.callbacks

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.text.format.DateFormat
import android.text.format.Formatter
import android.util.Log
import com.soldenor.resizevideo.converter.presentation.ui.activities.FetchedSavedVideos
import model.SavedVideo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Lists videos under Downloads/VideoResizer/<folderName> and hands them to ShowSavedVideosTask on
 * the main thread; a missing folder runs NoVideosFoundTask instead and loads nothing.
 */
class LoadSavedVideosCoroutine(private val folderName: String, private val activity: FetchedSavedVideos, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.loadSavedVideos(folderName, activity)
}

suspend fun FetchedSavedVideos.loadSavedVideos(folderName: String, savedVideosActivity: FetchedSavedVideos){
        // Build the folder path
        val folder = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "VideoResizer/$folderName"
        )

        // Only a missing folder takes this path; an existing folder with no matching files still
        // reaches ShowSavedVideosTask, with an empty list.
        if (!folder.exists()) {
            withContext(Dispatchers.Main) {
                NoVideosFoundTask(savedVideosActivity, null).invoke(this, null)
            }
            return
        }
        val videoExtensions = listOf("mp4", "mkv", "mov", "avi", "3gp")
        // Filter only valid video files
        val files = folder.listFiles()?.filter {
            // The extension is lowercased, so CLIP.MP4 matches; a name with no dot has an empty
            // extension and is skipped.
            it.isFile && videoExtensions.contains(it.extension.lowercase())
        } ?: emptyList()

        val videoList = files.mapNotNull {
            try {
                // Empty files are dropped before a MediaMetadataRetriever is created for them.
                if (!it.exists() || it.length() == 0L) return@mapNotNull null

                val retriever = MediaMetadataRetriever()
                // If setDataSource throws, the finally block still releases the retriever, and the
                // outer catch drops that file.
                val videoResolution = try {
                    retriever.setDataSource(it.absolutePath)

                    val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                    // extractMetadata returns null for a missing key, and the text then reads like
                    // "null x 720".
                    val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                    "$width x $height"
                } finally {
                    retriever.release()
                }

                val sizeStr = "Size: ${Formatter.formatShortFileSize(savedVideosActivity, it.length())}"
                // The pattern gives a two-digit day, the short month name and a four-digit year.
                val date = DateFormat.format("dd MMM yyyy", java.sql.Date(it.lastModified())).toString()

                val uri = Uri.fromFile(it)

                SavedVideo(
                    name = it.name,
                    size = sizeStr,
                    resolution = videoResolution,
                    date = date,
                    uri = uri
                )
            } catch (e: Exception) {
                Log.e("VideoLoadError", "Failed to load video: ${it.name}, ${e.message}")
                null
            }
        }
        // Hand the loaded videos to the activity on the main thread
        withContext(Dispatchers.Main) {
                // The list is copied into an ArrayList because that is the type the task takes.
                ShowSavedVideosTask(savedVideosActivity, ArrayList(videoList), null).invoke(this, null)
        }
}
