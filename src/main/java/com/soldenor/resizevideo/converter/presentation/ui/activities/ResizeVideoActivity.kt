/*
 * Plays the video named by the intent and sizes the preview frame to the video's own aspect ratio.
 * Ratio cards call updateSelection, which stores the chosen width and height and passes them to
 * the crop overlay. buildCropFilter and startTranscode handle the FFmpeg run. The running session
 * is kept in conversionSession, where the loading dialog's cancel button reaches it. The end of
 * the run goes back to the main thread for showResizeResult, and openSavedVideos hands the output
 * to the result screen.
 */
package com.soldenor.resizevideo.converter.presentation.ui.activities

import ads.AdManager
import android.app.Dialog
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.binding.ResizeVideoBinding
import app.callbacks.ActivityTagClickListener
import app.callbacks.CropFilterBuilder
import app.callbacks.PlayerVisibilityListener
import app.callbacks.ProgressCallback
import app.callbacks.RadioCheckListener
import app.callbacks.ResizeErrorShower
import app.callbacks.ResizeFrameClickListener
import app.callbacks.ResizeVideoTask
import app.callbacks.showResizeResult
import base.ActivityWrapper
import adsinit.AdManagerFactory
import com.google.android.material.card.MaterialCardView
import com.soldenor.resizevideo.converter.R
import androidx.activity.enableEdgeToEdge
import ffmpeg.CompleteCallback
import ffmpeg.ConversionSession
import ffmpeg.FFmpegRunner
import ffmpeg.LogListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.DialogUtils
import java.io.File

/**
 * Resizes the video of `video_for_editing`: crops it to the overlay's rectangle once a ratio frame
 * is picked, otherwise scales it to defaultRatio.
 */
class ResizeVideoActivity : ActivityWrapper() {

    lateinit var binding: ResizeVideoBinding
    @JvmField var dialog: Dialog? = null
    @JvmField var player: ExoPlayer? = null
    @JvmField var videoUri: Uri? = null
    @JvmField var conversionSession: ConversionSession? = null
    // Video duration in seconds, the divisor of the progress percentage.
    @JvmField var durationSeconds: Int = 0
    @JvmField var isProcessing: Boolean = false
    /**
     * Starts at 1:1 and is only replaced once a frame card is picked.
     */
    @JvmField var selectedWidth: Int = 1
    @JvmField var selectedHeight: Int = 1
    // The scale mode's output: 16:9 with square pixels, so it also shows as 16:9.
    @JvmField var defaultRatio: String = "1280:720,setsar=1"

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ResizeVideoBinding(layoutInflater.inflate(R.layout.activity_resize_video, null, false))
        setContentView(binding.root)
        DialogUtils.applyInsets(findViewById<View>(R.id.main))
        DialogUtils.setupSystemBars(this)
        // The intent must carry video_for_editing, since the player and the dimension lookup both
        // depend on this uri.
        val uri = Uri.parse(intent.getStringExtra("video_for_editing"))
        videoUri = uri
        // A null path becomes an empty string, so setDataSource fails inside getVideoDimensions
        // and the call returns (0, 0).
        val (width, height) = getVideoDimensions(getPathFromUri(uri) ?: "")
        // The ratio is only applied when both sizes are positive, which avoids a division by zero.
        // For example, 1920x1080 gives about 1.78 and a portrait 1080x1920 gives 0.5625.
        if (width > 0 && height > 0) binding.videoFrame.setAspectRatio(width.toFloat() / height)

        val exoPlayer = ExoPlayer.Builder(this).build()
        player = exoPlayer
        binding.playerView.player = exoPlayer
        exoPlayer.addListener(PlayerVisibilityListener(this, 3))
        exoPlayer.setMediaItem(MediaItem.fromUri(uri))
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true

        val radios = listOf(binding.rbOriginal, binding.rbRatio)
        // Every radio listener gets the full list along with its own button.
        radios.forEach { it.setOnCheckedChangeListener(RadioCheckListener(radios, it, this, 1)) }
        // Frame cards get codes 2 to 7 by position, so mcFrame1 is 2 and mcFrame6 is 7. Codes 0
        // and 1 go to the back and resize buttons below.
        listOf(binding.mcFrame1, binding.mcFrame2, binding.mcFrame3, binding.mcFrame4, binding.mcFrame5, binding.mcFrame6)
            .forEachIndexed { i, card -> card.setOnClickListener(ResizeFrameClickListener(this, i + 2)) }
        binding.ivBackResize.setOnClickListener(ResizeFrameClickListener(this, 0))
        binding.mcResize.setOnClickListener(ResizeFrameClickListener(this, 1))
        binding.layoutAd.root.setOnClickListener(ActivityTagClickListener(8))
    }

    /**
     * super is not called, so a back press never closes the screen directly. What follows the ad
     * is left to ResizeVideoTask.
     */
    override fun onBackPressed() {
        showAd()
    }

    override fun onPause() {
        super.onPause()
        // Playback is paused when the screen leaves the foreground and is not restarted by this
        // class.
        player?.playWhenReady = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player created in onCreate. The safe call covers a destroy that happens before
        // the player exists.
        player?.release()
    }

    fun showAd() {
        if (AdManager.instance == null) {
            // The AdManager is created through the factory on first use and then shared by later
            // screens.
            AdManager.instance = AdManagerFactory.create("GoogleAds_", "Call GoogleAds class")
        }
        AdManager.instance!!.showAd(this, "ResizeVideoActivity", binding.layoutAd.root, ResizeVideoTask(this, 0))
    }

    // Marks the picked ratio frame and gives its ratio to the crop overlay.
    fun updateSelection(card: MaterialCardView, text: TextView, ratio: Pair<Int, Int>, label: String) {
        // All six frames are reset to the default color before the picked card is highlighted, so
        // only the latest pick stays marked.
        for (frame in listOf(binding.mcFrame1, binding.mcFrame2, binding.mcFrame3, binding.mcFrame4, binding.mcFrame5, binding.mcFrame6)) {
            frame.setCardBackgroundColor(getColor(R.color.card_background))
        }
        card.setCardBackgroundColor(getColor(R.color.app_color))
        selectedWidth = ratio.first
        selectedHeight = ratio.second
        binding.ratioOverlay.setRatio(selectedWidth, selectedHeight)
    }

    // Shows that the resize stopped: closes the dialog and enables the resize button again.
    fun showError(message: String) {
        // Runs on the main dispatcher, so views can be updated even when the error is reported
        // from another thread.
        lifecycleScope.launch(Dispatchers.Main) { ResizeErrorShower(this@ResizeVideoActivity, message, null).invoke(this, null) }
    }

    fun getPathFromUri(uri: Uri): String? = DialogUtils.getPathFromUri(this, uri)

    // Width and height of the video at path, 0 when they cannot be read.
    fun getVideoDimensions(path: String): Pair<Int, Int> {
        // The retriever is released in finally on both the success and the failure path.
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            // Missing or non-numeric metadata becomes 0 instead of throwing.
            val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull() ?: 0
            val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull() ?: 0
            Pair(width, height)
        } catch (e: Exception) {
            Pair(0, 0)
        } finally {
            retriever.release()
        }
    }

    fun buildCropFilter(width: Int, height: Int): String =
        CropFilterBuilder(this, width, height, null).invoke(null, null) as String

    fun startTranscode(command: String, outputFile: File, startTime: Long) {
        // The returned session is stored so the loading dialog's cancel can reach it. Completion
        // moves to the main thread before showing the result, and each FFmpeg log line goes to
        // logcat under FFmpeg.
        conversionSession = FFmpegRunner.executeAsync(
            command,
            CompleteCallback { session -> lifecycleScope.launch(Dispatchers.Main) { showResizeResult(session, outputFile) } },
            LogListener { line -> Log.d("FFmpeg", line) },
            ProgressCallback(this, startTime, 2)
        )
    }

    fun openSavedVideos(uri: Uri) {
        startActivity(Intent(this, SavedVideosActivity::class.java).putExtra("saved_video", uri.toString()))
        // Finishing here keeps back navigation on the result screen from returning to this editor.
        finish()
    }
}
