package app.callbacks

import java.io.File

import com.soldenor.resizevideo.converter.presentation.ui.activities.CompressVideoActivity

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
