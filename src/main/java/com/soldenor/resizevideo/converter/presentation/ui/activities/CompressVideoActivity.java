/*
 * Shows a chosen video in a player and lets the user pick one of five output sizes before a
 * compression job is started. onCreate inflates and binds the layout, reads the video address from
 * the launch intent, builds one ExoPlayer for it and wires the click and radio listeners, each of
 * which is handed this activity. The pause, resume and destroy callbacks then drive that same
 * player through the player field. Back presses go through a shared ad manager first. The two
 * helpers at the end pass a finished file, or a failure, to separate action objects.
 */
package com.soldenor.resizevideo.converter.presentation.ui.activities;

import binding.PlayerLoadingBinding;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import androidx.activity.EdgeToEdge;

import com.soldenor.resizevideo.converter.R;
import binding.CompressVideoBinding;
import adsinit.AdManagerFactory;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

import ads.AdManager;

import base.ActivityWrapper;

import androidx.media3.common.MediaItem;

import app.callbacks.ActivityTagClickListener;
import app.callbacks.CompressDismissDialogAction;
import app.callbacks.CompressToastAction;
import app.callbacks.OpenSavedVideosAction;
import app.callbacks.RadioCheckListener;
import app.callbacks.ToolbarClickListener;
import app.callbacks.VideoMetadataTask;
import app.callbacks.PlayerVisibilityListener;

import androidx.viewbinding.ViewBindings;

import androidx.media3.exoplayer.ExoPlayer;

import ads.AdContainer;

import utils.DialogUtils;

import ffmpeg.ConversionSession;

import kotlin.collections.CollectionsKt;

import java.io.File;
import java.util.List;

/**
 * Every listener built in onCreate receives this activity, so these public fields are the state it
 * shares with them.
 */
public final class CompressVideoActivity extends ActivityWrapper {

    public static final int defaultIndex = 0;

    public CompressVideoBinding binding;
    public ExoPlayer player;
    public Uri videoUri;
    /**
     * Starts as the text 426*240 until another size is stored here.
     */
    public String resolution = "426*240";
    public ConversionSession task;
    public int durationSeconds = 0;
    public Dialog loadingDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Inflated without a parent; the root is later cast to ConstraintLayout, so the layout's
        // top element must be one or the cast throws ClassCastException.
        View root = getLayoutInflater().inflate(2131558429, null, false);
        CompressVideoBinding inflatedBinding = null;
        // Set to each id just before it is looked up, so after an early break it holds exactly the
        // id of the view that was not found.
        int missingId;
        // Looks up every view of the layout and stops at the first one that is missing.
        bindViews:
        {
            missingId = 2131362005;
            EditText nameInput = (EditText) ViewBindings.findChildViewById(root, missingId);
            if (nameInput == null) {
                break bindViews;
            }
            missingId = 2131362118;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (backButton == null) {
                break bindViews;
            }
            missingId = 2131362160;
            ImageView headerIcon = (ImageView) ViewBindings.findChildViewById(root, missingId);
            if (headerIcon == null) {
                break bindViews;
            }
            missingId = 2131362170;
            View toolbarView = ViewBindings.findChildViewById(root, missingId);
            if (toolbarView == null) {
                break bindViews;
            }
            // The toolbar include gets its own binding, built only after the include view itself
            // has been found.
            PlayerLoadingBinding toolbarBinding = PlayerLoadingBinding.bind(toolbarView);
            missingId = 2131362213;
            View adView = ViewBindings.findChildViewById(root, missingId);
            if (adView == null) {
                break bindViews;
            }
            AdContainer adContainer = AdContainer.bind(adView);
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            missingId = 2131362267;
            MaterialCardView sizeCard = (MaterialCardView) ViewBindings.findChildViewById(root, missingId);
            if (sizeCard == null) {
                break bindViews;
            }
            missingId = 2131362271;
            MaterialCardView previewCard = (MaterialCardView) ViewBindings.findChildViewById(root, missingId);
            if (previewCard == null) {
                break bindViews;
            }
            missingId = 2131362299;
            MaterialCardView compressCard = (MaterialCardView) ViewBindings.findChildViewById(root, missingId);
            if (compressCard == null) {
                break bindViews;
            }
            missingId = 2131362403;
            PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(root, missingId);
            if (playerView == null) {
                break bindViews;
            }
            // The five radio buttons are looked up in this id order and handed to the binding in
            // the same order as resolutionViews[0] to [4]; missingId changes per element, so a gap
            // reports the exact button.
            int[] resolutionIds = {2131362421, 2131362422, 2131362423, 2131362424, 2131362425};
            MaterialRadioButton[] resolutionViews = new MaterialRadioButton[resolutionIds.length];
            for (int index = 0; index < resolutionIds.length; index++) {
                missingId = resolutionIds[index];
                resolutionViews[index] = (MaterialRadioButton) ViewBindings.findChildViewById(root, missingId);
                if (resolutionViews[index] == null) {
                    break bindViews;
                }
            }
            missingId = 2131362428;
            // This view and the two tested below it are only checked for presence; none of the
            // three is passed to the binding.
            if ((RadioGroup) ViewBindings.findChildViewById(root, missingId) == null) {
                break bindViews;
            }
            missingId = 2131362568;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, missingId) == null) {
                break bindViews;
            }
            missingId = 2131362610;
            TextView titleText = (TextView) ViewBindings.findChildViewById(root, missingId);
            if (titleText == null) {
                break bindViews;
            }
            missingId = 2131362615;
            if ((TextView) ViewBindings.findChildViewById(root, missingId) == null) {
                break bindViews;
            }
            inflatedBinding = new CompressVideoBinding(rootLayout, nameInput, backButton, headerIcon, toolbarBinding, adContainer,
                    sizeCard, previewCard, compressCard, playerView, resolutionViews[0],
                    resolutionViews[1], resolutionViews[2], resolutionViews[3], resolutionViews[4],
                    titleText);
        }
        // Null here means a break fired before the constructor ran; getResourceName turns the
        // stored id into its resource name, so the exception names the layout view rather than a
        // raw number.
        if (inflatedBinding == null) {
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The binding is assigned before super.onCreate runs, so it is already set during the base
        // class call.
        binding = inflatedBinding;
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        // The content view is the same root that was bound above, so the binding fields point at
        // the views on screen.
        setContentView((ConstraintLayout) binding.root);

        // Insets are applied to the included toolbar found by its R id, then the activity itself
        // is passed to setupSystemBars.
        View toolbarRoot = findViewById(R.id.include_toolbar);
        DialogUtils.applyInsets(toolbarRoot);
        DialogUtils.setupSystemBars(this);

        // When the extra is absent, videoUri and player stay null and only a toast appears; the
        // listeners are still wired, and every later use of player checks for null first.
        String videoUriString = getIntent().getStringExtra("video_for_editing");
        Uri uri = videoUriString != null ? Uri.parse(videoUriString) : null;
        videoUri = uri;
        if (uri != null) {
            // The player is attached to the view, given the media item, prepared and set to play,
            // and only then stored in the field.
            ExoPlayer exoPlayer = new ExoPlayer.Builder(this).build();
            ((PlayerView) binding.playerView).setPlayer(exoPlayer);
            // This screen builds the visibility listener with index 1; the convert screen builds
            // the same class with 2.
            exoPlayer.addListener(new PlayerVisibilityListener(this, 1));
            MediaItem mediaItem = MediaItem.fromUri(videoUri);
            exoPlayer.setMediaItem(mediaItem);
            exoPlayer.prepare();
            exoPlayer.setPlayWhenReady(true);
            player = exoPlayer;
        } else {
            String message = getString(R.string.unspecified_please_go_back_and_try_again);
            DialogUtils.showToast(this, message);
        }

        ((ImageView) binding.backButton).setOnClickListener(new ToolbarClickListener(this, 0));

        ((MaterialCardView) binding.qualityCard).setOnClickListener(new ToolbarClickListener(this, 1));

        ((MaterialCardView) binding.startCard).setOnClickListener(new ToolbarClickListener(this, 2));
        ((ConstraintLayout) ((AdContainer) binding.adContainer).root).setOnClickListener(new ActivityTagClickListener(1));

        // This array order is the order of the shared list, so it is also the order each
        // RadioCheckListener sees.
        MaterialRadioButton[] radioButtons = {
                (MaterialRadioButton) binding.radio480p,
                (MaterialRadioButton) binding.radio720p,
                (MaterialRadioButton) binding.radio1080p,
                (MaterialRadioButton) binding.radio360p,
                (MaterialRadioButton) binding.customRadio
        };

        // A single list instance is shared by all five listeners, and each listener also holds its
        // own button.
        List<MaterialRadioButton> radioButtonList = CollectionsKt.listOf(radioButtons);

        for (MaterialRadioButton radioButton : radioButtonList) {
            radioButton.setOnCheckedChangeListener(
                    new RadioCheckListener(radioButtonList, radioButton, this, 0)
            );
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Playback stops when the screen is left; both steps do nothing when no video was given.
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

        // Playback restarts on return; with no video given, player is null and both steps are
        // skipped.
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
        // The superclass back handling is not called here, so what happens next depends on showAd
        // and the callback it receives.
        showInterstitialAd();
    }

    public final void showInterstitialAd() {
        // The shared manager is created once, on first use by any screen, and reused afterwards;
        // adShowing is reset to false only when a new instance is made.
        if (AdManager.instance == null) {
            AdManager newManager = AdManagerFactory.create(
                    "GoogleAds_",
                    "Call GoogleAds class"
            );
            AdManager.adShowing = false;
            AdManager.instance = newManager;
        }
        AdManager adManager = AdManager.instance;
        // Gets the activity, a screen tag, the root of the ad container and a callback built from
        // this activity with index 0.
        adManager.showAd(
                this,
                "CompressVideoActivity",
                (ConstraintLayout) ((AdContainer) binding.adContainer).root,
                new VideoMetadataTask(this, 0)
        );
    }

    // Opens the result screen for the compressed file and closes this one.
    public final void openSavedVideos(File file) {
        // The action already holds the activity and file from its constructor, so both invoke
        // arguments are null.
        new OpenSavedVideosAction(this, file, null).invoke(null, null);
    }

    // The job could not start: the dialog closes, the start card is enabled again and the failure shows.
    public final void compressionFailed() {
        // The dismiss action runs before the toast action.
        new CompressDismissDialogAction(this, null).invoke(null, null);
        new CompressToastAction(this, null).invoke(null, null);
    }
}
