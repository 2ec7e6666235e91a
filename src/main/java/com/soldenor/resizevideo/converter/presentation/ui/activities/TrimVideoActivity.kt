/*
 * Lets the user choose a start and end time within a video that is played by ExoPlayer above a
 * strip of thumbnails. The video Uri comes as a string extra, is checked for readability, and
 * drives the player, the thumbnail jobs and a MediaMetadataRetriever that reads its length. The
 * selection is drawn as three views inside the container: divider on the left, footerCard as the
 * chosen window, and overlay on the right, with pixels mapped linearly onto milliseconds of
 * durationMs. Typed mm:ss values go through updateTrimSelection to move these views, and
 * updateEndTime maps the window's right edge back to trimEndMs. durationMs must be set before any
 * selection work, since a zero duration makes updateTrimSelection do nothing.
 */
package com.soldenor.resizevideo.converter.presentation.ui.activities

import app.album.ui.BitmapAdapter
import ads.AdManager
import ads.AdContainer
import base.ActivityWrapper
import app.binding.TrimVideoBinding
import app.callbacks.ActivityTagClickListener
import app.callbacks.MetadataRetrieverJob
import app.callbacks.PlayerVisibilityListener
import app.callbacks.TrimInputSetup
import app.callbacks.TrimSaveTask
import app.callbacks.TrimTouchListener
import app.callbacks.TrimVideoClickListener
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.soldenor.resizevideo.converter.R
import com.google.android.material.card.MaterialCardView
import androidx.activity.enableEdgeToEdge
import adsinit.AdManagerFactory
import kotlinx.coroutines.launch
import androidx.media3.exoplayer.ExoPlayer
import ffmpeg.ConversionSession
import tasks.ProgressRunnable
import binding.PlayerLoadingBinding
import utils.DialogUtils
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.math.ceil
import kotlin.math.roundToLong

class TrimVideoActivity : ActivityWrapper() {

    lateinit var binding: TrimVideoBinding
    @JvmField var videoUri: Uri? = null
    lateinit var player: ExoPlayer
    /**
     * Video length in ms, read once in onCreate; it stays 0 when the length can't be read.
     */
    @JvmField var durationMs: Long = 0L
    /**
     * End of the selection in ms; it starts as the whole duration and is then recomputed by
     * updateEndTime from the window's right edge.
     */
    var trimEndMs: Long = 0L
    lateinit var dialog: Dialog
    var videoUriString: String? = null
    @JvmField var conversionSession: ConversionSession? = null
    @JvmField var durationSeconds: Int = 0
    @JvmField var trimInProgress: Boolean = false
    val updateIntervalMs: Long = 200
    /**
     * Runs on the main thread; progressRunnable is posted here in onCreate and removed in
     * onDestroy.
     */
    val handler = Handler(Looper.getMainLooper())

    companion object {
        const val DEFAULT_STATE = 0
    }

    val progressRunnable = ProgressRunnable(this)
    /**
     * Maps the window's right edge to a time: a container 1000 px wide with footerCard at x 200
     * and 500 px wide gives 700 / 1000 = 0.7, and 0.7 of 60000 ms is 42000 ms, shown as "00:42".
     */
    fun updateEndTime() {
        val width = binding.container.width.toFloat()
        val trimEndX = binding.footerCard.x + binding.footerCard.layoutParams.width
        val fraction = trimEndX / width
        trimEndMs = (fraction * durationMs).roundToLong()
        binding.primaryText.text = formatTime(trimEndMs)
    }

    /**
     * The default back handling is not called; what follows is left to the TrimSaveTask that
     * showAd hands to the ad manager.
     */
    override fun onBackPressed() {
        showAd()

    }


    /**
     * The binding is built from the inflated layout before super.onCreate, so it exists when
     * setContentView and every later step use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val rootView = layoutInflater.inflate(R.layout.activity_trim_video, null, false)

        // Finds a required view of the layout, failing with the missing view's resource name.
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(id)
                )

        val titleInput = requireView<EditText>(R.id.title_input)
        val searchInput = requireView<EditText>(R.id.search_input)
        val thumbnail = requireView<ImageView>(R.id.thumbnail)
        requireView<MaterialCardView>(R.id.thumbnail_card)
        val toolbarLayout = PlayerLoadingBinding.bind(requireView<View>(R.id.toolbar))
        val divider = requireView<View>(R.id.divider)
        val icon = requireView<ImageView>(R.id.icon)
        val adLayout = AdContainer.bind(requireView<View>(R.id.layout_ad))
        requireView<MaterialCardView>(R.id.player_card)
        val extra = requireView<MaterialCardView>(R.id.extra)
        requireView<MaterialCardView>(R.id.trim_card)
        val progressBar = requireView<ProgressBar>(R.id.progress_bar)
        val playerView = requireView<PlayerView>(R.id.player_view)
        val overlay = requireView<View>(R.id.overlay)
        val closeIcon = requireView<ImageView>(R.id.close_icon)
        val recyclerView = requireView<RecyclerView>(R.id.recycler_view)
        requireView<ConstraintLayout>(R.id.timeline_layout)
        val container = requireView<FrameLayout>(R.id.container)
        val footerCard = requireView<MaterialCardView>(R.id.footer_card)
        requireView<TextView>(R.id.start_label)
        requireView<TextView>(R.id.end_label)
        val primaryText = requireView<TextView>(R.id.primary_text)
        val secondaryText = requireView<TextView>(R.id.secondary_text)
        val statusText = requireView<TextView>(R.id.status_text)
        binding = TrimVideoBinding(
            rootView as ConstraintLayout, titleInput, searchInput, thumbnail, toolbarLayout,
            divider, icon, adLayout, extra, progressBar, playerView,
            overlay, closeIcon, recyclerView, container, footerCard,
            primaryText, secondaryText, statusText
        )
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)
        DialogUtils.applyInsets(findViewById<View>(R.id.main))
        DialogUtils.setupSystemBars(this)
        // The Uri arrives as a string under the "video_for_editing" extra.
        val uriString = intent.getStringExtra("video_for_editing")

        // The stream is opened only to check that the Uri can be read, and it is closed right
        // away. A video that is gone or can't be read gives null, as no video does.
        val inputStream = if (uriString != null) {
            videoUri = Uri.parse(uriString)
            try { contentResolver.openInputStream(videoUri!!) } catch (e: Exception) { null }
        } else {
            null

        }

        if (inputStream == null) {
            val msg = getString(R.string.cannot_load_video)
            DialogUtils.showToast(this, msg)
            // Nothing to trim: the screen closes behind the message.
            finish()
            return
        } else {
            inputStream.close()
            if (videoUri != null) {
                videoUriString = videoUri.toString()
                player = ExoPlayer.Builder(this).build()
                binding.playerView.player = player

                player.addListener(PlayerVisibilityListener(this, 4))

                val mediaItem = MediaItem.fromUri(videoUri!!)
                player.setMediaItem(mediaItem)
                player.prepare()
                // Playback starts on its own once the player is ready.
                player.setPlayWhenReady(true)
                val uri = videoUri!!
                val thumbAdapter = BitmapAdapter()
                val layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                binding.recyclerView.layoutManager = layoutManager
                binding.recyclerView.adapter = thumbAdapter

                // Launched in lifecycleScope, so the thumbnail job is cancelled when the activity
                // is destroyed.
                lifecycleScope.launch(block = MetadataRetrieverJob(this, uri, thumbAdapter, null))

                // This adapter and layout manager replace the ones set just above, so this adapter
                // is the one the strip shows and the one onDestroy frees.
                val shownThumbAdapter = BitmapAdapter()
                val shownLayoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                binding.recyclerView.layoutManager = shownLayoutManager
                binding.recyclerView.adapter = shownThumbAdapter
                val shownUri = videoUri!!
                lifecycleScope.launch(block = MetadataRetrieverJob(this, shownUri, shownThumbAdapter, null))
            } else {
                val msg = getString(R.string.unknown_error)
                DialogUtils.showToast(this, msg)
            }
        }
        val retriever = MediaMetadataRetriever()
        videoUri!!.let {
            try {
                retriever.setDataSource(this, it)
                val durationStr =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                // The key gives the length in ms as text, so "60000" becomes 60000 ms; a missing
                // or non-numeric value gives 0. If setDataSource throws, durationMs keeps its
                // earlier value of 0.
                durationMs = durationStr?.toIntOrNull()?.toLong() ?: DEFAULT_STATE.toLong()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                retriever.release()
            }
        }
        // At first the whole video is selected, so both end labels show the full length.
        trimEndMs = durationMs
        binding.statusText.text = formatTime(0L)
        binding.secondaryText.text = formatTime(trimEndMs)
        binding.primaryText.text = formatTime(trimEndMs)

        handler.post(progressRunnable)
        val dividerParams = binding.divider.layoutParams as FrameLayout.LayoutParams
        val overlayParams = binding.overlay.layoutParams as FrameLayout.LayoutParams
        // Both touch listeners get the same divider and overlay layout params, passed in opposite
        // order, and differ only in the trailing mode value.
        binding.icon.setOnTouchListener(
            TrimTouchListener(
                this,
                dividerParams,
                overlayParams,
                DEFAULT_STATE
            )
        )
        binding.closeIcon.setOnTouchListener(
            TrimTouchListener(
                this,
                overlayParams,
                dividerParams,
                1
            )
        )

        // Posted to the views, so the input setup runs later on the main thread, after onCreate
        // has returned and layout has given the views their widths.
        binding.container.post(TrimInputSetup(this, DEFAULT_STATE))
        binding.footerCard.post(TrimInputSetup(this, 1))

        binding.thumbnail.setOnClickListener(TrimVideoClickListener(this, DEFAULT_STATE))
        binding.headerCard.setOnClickListener(TrimVideoClickListener(this, 1))

        binding.adContainer.root.setOnClickListener(ActivityTagClickListener(10))
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(progressRunnable)
        // No player was built when the screen closed at once for want of a video.
        if (::player.isInitialized) player.release()
        // Frees the thumbnail bitmaps held by the adapter.
        (binding.recyclerView.adapter as? BitmapAdapter)?.apply {
            enabled = false
            bitmaps.forEach { b -> b.recycle() }
            bitmaps.clear()
        }
    }

    override fun onPause() {
        super.onPause()
        pausePlayback()

    }

    /**
     * Turns playback back on after pausePlayback stopped it in onPause.
     */
    override fun onResume() {
        super.onResume()
        player.setPlayWhenReady(true)
        player.prepare()

    }

    /**
     * The ad manager is created once and kept in AdManager.instance; adShowing is reset only when
     * that instance is first made.
     */
    fun showAd() {
        if (AdManager.instance == null) {
            val manager = AdManagerFactory.create("GoogleAds_", "Call GoogleAds class")
            AdManager.adShowing = false
            AdManager.instance = manager
        }
        AdManager.instance!!.showAd(
            this,
            "TrimVideoActivity",
            binding.adContainer.root,
            TrimSaveTask(this, DEFAULT_STATE)
        )
    }

    fun pausePlayback() {
        player.setPlayWhenReady(false)
        player.prepare()
    }

    /**
     * Copies the content behind the Uri into a new uniquely named temp_video*.mp4 file in the
     * cache directory and returns its absolute path. It returns null when the stream can't be
     * opened or the copy throws; both streams are closed by use.
     */
    fun copyToCacheFile(context: Context, uri: Uri): String? {
        return try {
            val inputStream: InputStream? = context.contentResolver.openInputStream(uri)

            inputStream?.use { input ->
                val tempFile = File.createTempFile("temp_video", ".mp4", context.cacheDir)
                FileOutputStream(tempFile).use { outputStream -> input.copyTo(outputStream) }
                tempFile.absolutePath
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Hands the result Uri as a string under "saved_video" to SavedVideosActivity and closes this
     * screen.
     */
    fun openTrimmedVideo(resultUri: Uri) {
        val intent = Intent(this, SavedVideosActivity::class.java).apply {
            putExtra("saved_video", resultUri.toString())
        }
        startActivity(intent)
        finish()
        Log.e("shhs", "openTrimmedVideoActivity: ${resultUri}")
    }

    /**
     * Truncates to whole seconds: 125999 ms is 125 s, shown as "02:05". Minutes are not capped, so
     * 6000000 ms shows as "100:00".
     */
    fun formatTime(ms: Long): String {
        val totalSeconds = ms / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    /**
     * Turns the two typed times into window geometry. The start comes from searchInput and the end
     * from titleInput. Before layout, or when the length is unknown, it returns without changes.
     */
    fun updateTrimSelection() {
        val containerWidth = binding.container.width
        if (containerWidth == 0 || durationMs == 0L) return
        val startTimeStr = binding.searchInput.text.toString()
        val endTimeStr = binding.titleInput.text.toString()

        val startSec = parseTimeToSeconds(startTimeStr)
        val endSec = parseTimeToSeconds(endTimeStr)

        // Invalid or out-of-range input leaves the selection as it was. This covers text that
        // won't parse, an end beyond the video and a start not before the end.
        if (startSec == null || endSec == null || startSec < 0 || endSec * 1000 > durationMs || startSec >= endSec) {
            return
        }

        // Example: a 60000 ms video in a 1000 px container with "00:15" and "00:42" gives 0.25 and
        // 0.7, so leftX 250, rightX 700 and windowW 450.
        val startPercent = startSec * 1000f / durationMs
        val endPercent = endSec * 1000f / durationMs
        var leftX = (startPercent * containerWidth).toInt()
        // Rounded up, so the window reaches the typed end and the end label shows it.
        var rightX = ceil(endPercent * containerWidth).toInt()

        var windowW = rightX - leftX

        // The three views tile the container width: divider gets leftX, footerCard covers the
        // window, and overlay gets the rest, which is 1000 - 700 = 300 px in the example.
        val windowParams = binding.footerCard.layoutParams as FrameLayout.LayoutParams

        binding.footerCard.x = leftX.toFloat()
        windowParams.width = windowW
        binding.footerCard.layoutParams = windowParams

        val dividerParams = binding.divider.layoutParams as FrameLayout.LayoutParams
        dividerParams.width = leftX
        binding.divider.layoutParams = dividerParams

        val overlayParams = binding.overlay.layoutParams as FrameLayout.LayoutParams
        overlayParams.width = containerWidth - (leftX + windowW)
        binding.overlay.layoutParams = overlayParams

        // updateEndTime reads the width just set on footerCard's layout params. trimEndMs
        // therefore follows the typed end at once, without waiting for a new layout pass.
        updateEndTime()
    }

    /**
     * Accepts exactly one colon with whole numbers on both sides, non-negative minutes of any size
     * and seconds from 0 to 59. "1:30" gives 90, while "90", "1:75" and " 1:30" give null.
     */
    fun parseTimeToSeconds(timeStr: String): Int? {
        val parts = timeStr.split(":")
        if (parts.size != 2) return null
        val minutes = parts[0].toIntOrNull() ?: return null
        val seconds = parts[1].toIntOrNull() ?: return null
        if (minutes < 0 || seconds < 0 || seconds > 59) return null
        return minutes * 60 + seconds
    }

}
