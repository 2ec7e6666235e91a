/*
 * Handles the end of a transcode. It closes the progress dialog, re-enables the resize button and
 * branches on the session's return code. A value of 0 opens the output file, a code that
 * ConversionResult.isError flags shows a toast, and any other result reports the code and logs the
 * failure stack trace.
 */
package app.callbacks

import android.net.Uri
import android.util.Log
import com.soldenor.resizevideo.converter.R
import com.soldenor.resizevideo.converter.presentation.ui.activities.ResizeVideoActivity
import ffmpeg.ConversionResult
import utils.DialogUtils
import ffmpeg.ConversionSession
import java.io.File

suspend fun ResizeVideoActivity.showResizeResult(session: ConversionSession, outputFile: File) {
    try {
        dialog?.dismiss()
        binding.mcResize.isEnabled = true
        val returnCode = session.returnCode
        // A return value of 0 means the command succeeded
        if (returnCode != null && returnCode.value == 0) {
            val outputUri = Uri.fromFile(outputFile)
            openSavedVideos(outputUri)
            Log.d("ResizeSuccess", "Output: ${outputFile.absolutePath}")
        }else if (ConversionResult.isError(returnCode)) {
            val message = getString(R.string.resize_error)
            DialogUtils.showToast(this, message)
        } else {
            showError("Resizing failed. Code: ${session.returnCode}")
            Log.e("FFmpegError", session.failStackTrace)
        }
    } catch (e: Exception) {
        showError("Error in completion: ${e.localizedMessage}")
    }
}
