/*
 * Pulls ten evenly spaced thumbnails from the first minute of a video and hands them to the trim
 * screen's adapter on the main thread. The caller owns the retriever and releases it. If the
 * source cannot be set, a toast is shown and the function returns without touching the adapter.
 */
package app.callbacks

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri

import app.album.ui.BitmapAdapter

import com.soldenor.resizevideo.converter.presentation.ui.activities.TrimVideoActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun frameExtractor(
    retriever: MediaMetadataRetriever,
    activity: TrimVideoActivity,
    videoUri: Uri,
    trimmerAdapter: BitmapAdapter
) {
    try {
        retriever.setDataSource(activity, videoUri)
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            activity.showToast("Invalid video file")
        }
        return
    }

    val durationStr = retriever.extractMetadata(
        MediaMetadataRetriever.METADATA_KEY_DURATION
    )

    val videoDurationMs = durationStr?.toLongOrNull() ?: 0L
    // Only the first 60 s are sampled. For example, a 90000 ms video gives an interval of 6000 ms,
    // so frames are taken at 0, 6, up to 54 s.
    val durationToDisplay = minOf(videoDurationMs, 60000)
    val thumbCount = 10
    val interval = durationToDisplay / thumbCount
    val outputList = mutableListOf<Bitmap>()

    for (i in 0 until thumbCount) {
        // The retriever takes microseconds. If the duration is missing or not a number, it falls
        // back to 0, the interval becomes 0, and all ten requests target time 0.
        val timeUs = i * interval * 1000
        try {
            retriever.getFrameAtTime(
                timeUs,
                MediaMetadataRetriever.OPTION_CLOSEST_SYNC
            )?.let { bitmap ->
                val scaledBitmap = Bitmap.createScaledBitmap(
                    bitmap,
                    320, 180,
                    false
                )
                bitmap.recycle()
                outputList.add(scaledBitmap)
            }
        } catch (e: OutOfMemoryError) {
            // Frame is skipped, extraction goes on with the next one
            withContext(Dispatchers.Main) {
                // Frames that hit OutOfMemoryError are simply missing, so the adapter can get
                // fewer than ten bitmaps.
                System.gc()
            }
        }
    }

    withContext(Dispatchers.Main) { UpdateTrimFramesAction(trimmerAdapter, outputList, activity, null).invoke(this, null) }
}
