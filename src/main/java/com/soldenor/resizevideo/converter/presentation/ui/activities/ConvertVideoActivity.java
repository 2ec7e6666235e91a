/*
 * Plays a chosen video and collects output choices (codec, file extension, mute flag and playback
 * speed) before running an FFmpeg conversion. onCreate binds the layout, builds an ExoPlayer from
 * the video address in the launch intent and wires six click listeners, each given this activity
 * and so its public fields. startConversion reads the source duration with MediaMetadataRetriever,
 * hands the command to FFmpegRunner.executeAsync with completion, log and progress callbacks, and
 * stores the returned session. buildAtempoFilter turns a speed factor into an audio tempo filter
 * string. Back presses pass through the shared ad manager, and the lifecycle callbacks pause,
 * resume and release the single player.
 */
package com.soldenor.resizevideo.converter.presentation.ui.activities;

import conversion.ConvertCallback;

import ffmpeg.FFmpegRunner;

import kotlin.text.StringsKt;

import listeners.FFmpegLogCallback;

import android.app.Dialog;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import androidx.activity.EdgeToEdge;

import com.soldenor.resizevideo.converter.R;
import binding.ConvertVideoBinding;
import adsinit.AdManagerFactory;
import com.google.android.material.card.MaterialCardView;

import ads.AdManager;

import base.ActivityWrapper;

import androidx.media3.common.MediaItem;

import app.callbacks.ActivityTagClickListener;
import app.callbacks.ProgressCallback;
import app.callbacks.ConvertVideoCallable;
import app.callbacks.ConvertVideoClickListener;
import app.callbacks.PlayerVisibilityListener;

import androidx.viewbinding.ViewBindings;

import androidx.media3.exoplayer.ExoPlayer;

import ads.AdContainer;

import binding.PlayerLoadingBinding;

import utils.DialogUtils;

import ffmpeg.ConversionSession;

import java.io.IOException;

/**
 * Every listener built in onCreate receives this activity, so these public fields are the state it
 * shares with them.
 */
public final class ConvertVideoActivity extends ActivityWrapper {

    public static final int defaultIndex = 0;

    public ConvertVideoBinding binding;
    public ExoPlayer player;
    public Uri videoUri;
    /**
     * False until a listener changes it.
     */
    public boolean muted;
    /**
     * The codec starts as mpeg4 and the extension as .mp4.
     */
    public String videoCodec = "mpeg4";
    public String outputExtension = ".mp4";
    /**
     * A boxed Double starting at 1.0; buildAtempoFilter takes a primitive double, so unboxing a
     * null here would throw NullPointerException.
     */
    public Double playbackSpeed = 1.0;
    /**
     * Holds the session that startConversion receives from FFmpegRunner.executeAsync.
     */
    public ConversionSession conversionTask;
    public int durationSeconds = 0;
    public Dialog loadingDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Inflated without a parent; the root is later cast to ConstraintLayout, so the layout's
        // top element must be one.
        View root = getLayoutInflater().inflate(2131558430, null, false);
        ConvertVideoBinding inflatedBinding = null;
        // Set to each id just before it is looked up, so after an early break it names the view
        // that was not found.
        int missingId;
        // Looks up every view of the layout and stops at the first one that is missing.
        bindViews:
        {
            missingId = 2131362119;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (backButton == null) {
                break bindViews;
            }
            missingId = 2131362157;
            ImageView audioIcon = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (audioIcon == null) {
                break bindViews;
            }
            missingId = 2131362158;
            ImageView formatIcon = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (formatIcon == null) {
                break bindViews;
            }
            missingId = 2131362159;
            ImageView speedIcon = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (speedIcon == null) {
                break bindViews;
            }
            missingId = 2131362161;
            ImageView headerIcon = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (headerIcon == null) {
                break bindViews;
            }
            missingId = 2131362171;
            View toolbarView = ViewBindings.findChildViewById(root, missingId);
            if (toolbarView == null) {
                break bindViews;
            }
            // The toolbar include gets its own binding once the include view itself has been
            // found.
            PlayerLoadingBinding toolbarBinding = PlayerLoadingBinding.bind(toolbarView);
            missingId = 2131362214;
            View adView = ViewBindings.findChildViewById(root, missingId);
            if (adView == null) {
                break bindViews;
            }
            AdContainer adContainer = AdContainer.bind(adView);
            // Throws ClassCastException if the inflated root is not a ConstraintLayout.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            missingId = 2131362269;
            MaterialCardView audioCard = (MaterialCardView) ViewBindings.findChildViewById(root, missingId);
            if (audioCard == null) {
                break bindViews;
            }
            missingId = 2131362278;
            MaterialCardView formatCard = (MaterialCardView) ViewBindings.findChildViewById(root, missingId);
            if (formatCard == null) {
                break bindViews;
            }
            missingId = 2131362280;
            MaterialCardView speedCard = (MaterialCardView) ViewBindings.findChildViewById(root, missingId);
            if (speedCard == null) {
                break bindViews;
            }
            missingId = 2131362300;
            MaterialCardView convertCard = (MaterialCardView) ViewBindings.findChildViewById(root, missingId);
            if (convertCard == null) {
                break bindViews;
            }
            missingId = 2131362404;
            PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(root, missingId);
            if (playerView == null) {
                break bindViews;
            }
            missingId = 2131362569;
            // This view and the last TextView below are only checked for presence and are not
            // passed to the binding.
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, missingId) == null) {
                break bindViews;
            }
            missingId = 2131362596;
            TextView formatText = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (formatText == null) {
                break bindViews;
            }
            missingId = 2131362597;
            TextView speedText = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (speedText == null) {
                break bindViews;
            }
            missingId = 2131362611;
            TextView titleText = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (titleText == null) {
                break bindViews;
            }
            missingId = 2131362615;
            if ((TextView) ViewBindings.findChildViewById(root, missingId) == null) {
                break bindViews;
            }
            inflatedBinding = new ConvertVideoBinding(rootLayout, backButton, audioIcon, formatIcon, speedIcon,
                    headerIcon, toolbarBinding, adContainer, audioCard, formatCard, speedCard,
                    convertCard, playerView, formatText, speedText, titleText);
        }
        // Null here means a break fired before construction; the stored id is turned into its
        // resource name for the exception message.
        if (inflatedBinding == null) {
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Assigned before super.onCreate, so the binding already exists during the base class
        // call.
        binding = inflatedBinding;
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // The bound root becomes the content view, so the binding fields point at the views on
        // screen.
        setContentView((ConstraintLayout) binding.root);

        View toolbarRoot = findViewById(R.id.include_toolbar);
        DialogUtils.applyInsets(toolbarRoot);
        DialogUtils.setupSystemBars(this);

        // With no extra, videoUri and player stay null and a toast is shown; startConversion still
        // reads videoUri, so it must not run in that state.
        String videoUriString = getIntent().getStringExtra("video_for_editing");
        Uri uri = videoUriString != null ? Uri.parse(videoUriString) : null;
        videoUri = uri;
        if (uri != null) {
            // The player is attached, given media, prepared and set to play before it is stored in
            // the field.
            ExoPlayer exoPlayer = new ExoPlayer.Builder(this).build();
            ((PlayerView) binding.playerView).setPlayer(exoPlayer);
            // This screen uses index 2 with the visibility listener; the compress screen uses 1.
            exoPlayer.addListener(new PlayerVisibilityListener(this, 2));
            MediaItem mediaItem = MediaItem.fromUri(videoUri);
            exoPlayer.setMediaItem(mediaItem);
            exoPlayer.prepare();
            exoPlayer.setPlayWhenReady(true);
            player = exoPlayer;
        } else {
            String message = getString(R.string.unspecified_please_go_back_and_try_again);
            DialogUtils.showToast(this, message);
        }

        ((ImageView) binding.backButton).setOnClickListener(new ConvertVideoClickListener(this, 0));

        ((MaterialCardView) binding.formatCard).setOnClickListener(new ConvertVideoClickListener(this, 1));

        ((MaterialCardView) binding.speedCard).setOnClickListener(new ConvertVideoClickListener(this, 2));

        ((MaterialCardView) binding.sizeCard).setOnClickListener(new ConvertVideoClickListener(this, 3));

        ((ImageView) binding.audioIcon).setOnClickListener(new ConvertVideoClickListener(this, 4));

        ((MaterialCardView) binding.startCard).setOnClickListener(new ConvertVideoClickListener(this, 5));

        ((ConstraintLayout) ((AdContainer) binding.adContainer).root).setOnClickListener(new ActivityTagClickListener(2));
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Playback stops when the screen is left; the steps are skipped when there is no player.
        ExoPlayer currentPlayer = player;
        if (currentPlayer != null) {
            currentPlayer.setPlayWhenReady(false);
        }

        ExoPlayer preparedPlayer = player;
        if (preparedPlayer != null) {
            preparedPlayer.prepare();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Playback restarts on return; with no video given, player is null and nothing happens.
        ExoPlayer currentPlayer = player;
        if (currentPlayer != null) {
            currentPlayer.setPlayWhenReady(true);
        }

        ExoPlayer preparedPlayer = player;
        if (preparedPlayer != null) {
            preparedPlayer.prepare();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The player is released with the screen; a new screen builds its own.
        ExoPlayer currentPlayer = player;
        if (currentPlayer != null) {
            currentPlayer.release();
        }
    }

    @Override
    public final void onBackPressed() {
        // The superclass back handling is not called, so what follows depends on showAd and the
        // callback it receives.
        showInterstitialAd();
    }

    public final void showInterstitialAd() {
        // Created lazily and shared across screens; adShowing is reset to false only when a new
        // instance is made.
        if (AdManager.instance == null) {
            AdManager newManager = AdManagerFactory.create(
                    "GoogleAds_",
                    "Call GoogleAds class"
            );
            AdManager.adShowing = false;
            AdManager.instance = newManager;
        }
        AdManager adManager = AdManager.instance;
        // The callback is built from this activity with index 0, and the tag names this screen.
        adManager.showAd(
                this,
                "ConvertVideoActivity",
                (ConstraintLayout) ((AdContainer) binding.adContainer).root,
                new ConvertVideoCallable(this, 0)
        );
    }

    // atempo only takes factors from 0.5 to 2.0, so speeds at the edges are chained with a second filter.
    public static final String buildAtempoFilter(ConvertVideoActivity activity, double speed) {
        // The boundary counts as an edge: 0.25 gives atempo=0.5,atempo=0.5, and exactly 0.5 gives
        // atempo=0.5,atempo=1.0.
        if (speed <= 0.5) {
            return "atempo=0.5,atempo=" + (speed / 0.5);
        }
        // 3.0 gives atempo=2.0,atempo=1.5, and exactly 2.0 gives atempo=2.0,atempo=1.0.
        if (speed >= 2.0) {
            return "atempo=2.0,atempo=" + (speed / 2.0);
        }
        // Strictly between the bounds a single filter is used, for example 1.25 gives atempo=1.25.
        return "atempo=" + speed;
    }

    /**
     * Reads the source duration first, then starts the command with three callbacks and stores the
     * returned session on the activity.
     */
    public static final void startConversion(ConvertVideoActivity activity, String cmd, Uri outputUri) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        String durationStr;
        // Released right after the duration read, before the conversion starts, and also when
        // the read fails.
        try {
            // Precondition: activity.videoUri was set from the launch intent in onCreate.
            retriever.setDataSource(activity, activity.videoUri);
            // METADATA_KEY_DURATION yields the duration in milliseconds as text, or null when the
            // source has none.
            durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        } finally {
            retriever.release();
        }
        // Stays 0 when the text is null or not a whole number, such as 12.5 or abc; the progress
        // callback then gets 0 as its total.
        long totalDuration = 0L;
        if (durationStr != null) {
            Long timeMs = StringsKt.toLongOrNull(durationStr);
            if (timeMs != null) totalDuration = timeMs;
        }
        // The completion callback gets the activity and the output URI; the progress callback gets
        // the activity, the total duration in milliseconds and index 1.
        ConversionSession task = FFmpegRunner.executeAsync(
                cmd,
                new ConvertCallback(activity, outputUri),
                new FFmpegLogCallback(),
                new ProgressCallback(activity, totalDuration, 1)
        );
        // Replaces any earlier session reference held by the activity.
        activity.conversionTask = task;
    }
}
