/*
 * Screen that checks every required child of its layout, plays the video whose URI arrives in the
 * intent, and sends taps on four option cards and the back button to click listeners. onCreate
 * builds ChooseOptionsBinding only when all required views exist; otherwise it throws with the
 * resource name of the first missing view. An ExoPlayer exists only when a URI was given, and the
 * lifecycle methods pause, resume and release it. Back presses show an ad through a lazily created
 * shared AdManager. startEditorActivity passes the URI on as a string to the activity it opens.
 */
package com.soldenor.resizevideo.converter.presentation.ui.activities;

import chooseui.ChooseOptionsBinding;

import binding.PlayerLoadingBinding;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import androidx.activity.EdgeToEdge;

import com.soldenor.resizevideo.converter.R;
import adsinit.AdManagerFactory;
import com.google.android.material.card.MaterialCardView;

import androidx.media3.common.MediaItem;

import app.callbacks.ActivityTagClickListener;
import app.callbacks.ChooseOptionsCallable;
import app.callbacks.ChooseOptionsClickListener;
import app.callbacks.PlayerVisibilityListener;

import androidx.viewbinding.ViewBindings;

import androidx.media3.exoplayer.ExoPlayer;

import ads.AdContainer;

import ads.AdManager;

import utils.DialogUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ChooseOptionsActivity extends AppCompatActivity {
    public static final int INITIAL_MODE = 0;
    /**
     * Stays null before onCreate assigns it, and also when onCreate throws for a missing view.
     */
    public ChooseOptionsBinding binding;
    /**
     * Non-null only when onCreate found a video URI; the lifecycle methods skip it while it is
     * null.
     */
    public ExoPlayer player;
    /**
     * Parsed from the video_uri_choose_options extra, and null when that extra is absent.
     */
    public Uri videoUri;

    @Override
    public final void onBackPressed() {
        // Does not call super.onBackPressed, so the screen is not finished here; what follows is
        // left to the ad callback.
        showInterstitialAd();
    }

    @Override
    public final void onCreate(
            Bundle savedInstanceState) {
        // Each required child is checked in turn. missingId always holds the id currently being checked,
        // so the exception at the end names the first missing view.
        View rootView = getLayoutInflater().inflate(2131558428, null, false);
        int missingId = R.id.ivBack;
        // Each lookup searches the inflated root. A failed lookup drops out of every enclosing if
        // and reaches the throw at the end of the method.
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBack);
        if (backButton != null) {
            missingId = R.id.llPanZoom;
            // Several views, including this one, the other pan, pip and ratio images, topScg and
            // tvChooseORe, are only checked for presence; ChooseOptionsBinding does not keep them.
            if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.llPanZoom)) != null) {
                missingId = R.id.llPipIn;
                if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.llPipIn)) != null) {
                    missingId = R.id.llRatioImage;
                    if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.llRatioImage)) != null) {
                        missingId = R.id.llRatioVideoImage;
                        if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.llRatioVideoImage)) != null) {
                            missingId = R.id.llToolbar;
                            View toolbarView = ViewBindings.findChildViewById(rootView, R.id.llToolbar);
                            if (toolbarView != null) {
                                // The toolbar child gets its own PlayerLoadingBinding, which
                                // becomes part of ChooseOptionsBinding.
                                PlayerLoadingBinding toolbarBinding = PlayerLoadingBinding.bind(
                                        toolbarView);
                                missingId = R.id.maineBannerid;
                                View bannerView = ViewBindings.findChildViewById(rootView, R.id.maineBannerid);
                                if (bannerView != null) {
                                    // The banner child is bound as an AdContainer. Its root later
                                    // gets a click listener and is the container passed to showAd.
                                    AdContainer adContainer = AdContainer.bind(bannerView);
                                    // The cast requires the inflated root to be a
                                    // ConstraintLayout; any other root type throws
                                    // ClassCastException here.
                                    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                    missingId = 2131362268;
                                    MaterialCardView firstCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, 2131362268);
                                    if (firstCard != null) {
                                        missingId = 2131362270;
                                        MaterialCardView secondCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, 2131362270);
                                        if (secondCard != null) {
                                            missingId = 2131362293;
                                            MaterialCardView thirdCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, 2131362293);
                                            if (thirdCard != null) {
                                                missingId = 2131362302;
                                                MaterialCardView fourthCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, 2131362302);
                                                if (fourthCard != null) {
                                                    missingId = R.id.playerView;
                                                    PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, R.id.playerView);
                                                    if (playerView != null) {
                                                        missingId = R.id.topScg;
                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.topScg)) != null) {
                                                            missingId = R.id.tvChooseORe;
                                                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvChooseORe)) != null) {
                                                                // The binding is built before super.onCreate, so a
                                                                // missing view throws before any of the activity's
                                                                // own setup runs.
                                                                this.binding = new ChooseOptionsBinding(rootLayout, backButton, toolbarBinding, adContainer, firstCard, secondCard, thirdCard, fourthCard, playerView);
                                                                super.onCreate(savedInstanceState);
                                                                EdgeToEdge.enable(this);
                                                                ChooseOptionsBinding rootBinding = this.binding;
                                                                // Every later read of binding repeats this null
                                                                // check. It calls
                                                                // throwUninitializedPropertyAccessException with the
                                                                // name bindingChooseOptions, and the throw null ends
                                                                // the path.
                                                                if (rootBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("bindingChooseOptions");
                                                                    throw null;
                                                                }
                                                                // The inflated root becomes the content view, so the
                                                                // findViewById below searches that hierarchy.
                                                                setContentView((ConstraintLayout) rootBinding.root);
                                                                // This view is looked up outside the binding. A null
                                                                // result fails checkNotNullExpressionValue with a
                                                                // NullPointerException.
                                                                View loaderView = findViewById(R.id.llNativeAdLoader);
                                                                Intrinsics.checkNotNullExpressionValue(
                                                                        loaderView,
                                                                        "findViewById(...)");
                                                                DialogUtils.hide(
                                                                        loaderView);
                                                                DialogUtils.applyFullScreen(
                                                                        this);
                                                                // An absent extra yields null here, which leads to
                                                                // the toast branch rather than the player.
                                                                String uriExtra = getIntent().getStringExtra("video_uri_choose_options");
                                                                Uri uri;
                                                                if (uriExtra != null) {
                                                                    uri = Uri.parse(uriExtra);
                                                                } else {
                                                                    uri = null;
                                                                }
                                                                this.videoUri = uri;
                                                                if (uri != null) {
                                                                    // The player is attached to the PlayerView, given a
                                                                    // single media item, and prepared with playWhenReady
                                                                    // set, so playback starts as soon as it is ready.
                                                                    ExoPlayer exoPlayer = new ExoPlayer.Builder(this).build();
                                                                    ChooseOptionsBinding playerBinding = this.binding;
                                                                    if (playerBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("bindingChooseOptions");
                                                                        throw null;
                                                                    }
                                                                    ((PlayerView) playerBinding.playerView).setPlayer(exoPlayer);
                                                                    exoPlayer.addListener(new PlayerVisibilityListener(this, 0));
                                                                    Uri fieldUri = this.videoUri;
                                                                    Intrinsics.checkNotNull(fieldUri);
                                                                    exoPlayer.setMediaItem(MediaItem.fromUri(fieldUri));
                                                                    exoPlayer.prepare();
                                                                    exoPlayer.setPlayWhenReady(true);
                                                                    // The player is stored only after setup, so the
                                                                    // lifecycle methods see either null or a prepared
                                                                    // player.
                                                                    this.player = exoPlayer;
                                                                } else {
                                                                    // Without a URI the screen stays open with no
                                                                    // player, and only a toast from a string resource is
                                                                    // shown.
                                                                    String message = getString(2131951945);
                                                                    Intrinsics.checkNotNullExpressionValue(
                                                                            message,
                                                                            "getString(...)");
                                                                    DialogUtils.showToast(
                                                                            this, message);
                                                                }
                                                                ChooseOptionsBinding backBinding = this.binding;
                                                                if (backBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("bindingChooseOptions");
                                                                    throw null;
                                                                }
                                                                ((ImageView) backBinding.backButton).setOnClickListener(new ChooseOptionsClickListener(this, 0));
                                                                ChooseOptionsBinding thirdCardBinding = this.binding;
                                                                if (thirdCardBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("bindingChooseOptions");
                                                                    throw null;
                                                                }
                                                                ((MaterialCardView) thirdCardBinding.resizeCard).setOnClickListener(new ChooseOptionsClickListener(this, 1));
                                                                ChooseOptionsBinding fourthCardBinding = this.binding;
                                                                if (fourthCardBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("bindingChooseOptions");
                                                                    throw null;
                                                                }
                                                                ((MaterialCardView) fourthCardBinding.trimCard).setOnClickListener(new ChooseOptionsClickListener(this, 2));
                                                                ChooseOptionsBinding secondCardBinding = this.binding;
                                                                if (secondCardBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("bindingChooseOptions");
                                                                    throw null;
                                                                }
                                                                ((MaterialCardView) secondCardBinding.convertCard).setOnClickListener(new ChooseOptionsClickListener(this, 3));
                                                                ChooseOptionsBinding firstCardBinding = this.binding;
                                                                if (firstCardBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("bindingChooseOptions");
                                                                    throw null;
                                                                }
                                                                ((MaterialCardView) firstCardBinding.compressCard).setOnClickListener(new ChooseOptionsClickListener(this, 4));
                                                                ChooseOptionsBinding bannerBinding = this.binding;
                                                                if (bannerBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("bindingChooseOptions");
                                                                    throw null;
                                                                }
                                                                ((ConstraintLayout) ((AdContainer) bannerBinding.adContainer).root).setOnClickListener(new ActivityTagClickListener(0));
                                                                // Returning here is the only way past the
                                                                // missing-view throw below.
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId is the id of the first required view that was not found.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
        super.onPause();
        ExoPlayer currentPlayer = player;
        if (currentPlayer != null) {
            // Clearing playWhenReady pauses playback while the player keeps its media item and
            // position.
            currentPlayer.setPlayWhenReady(false);
        }
        ExoPlayer pausedPlayer = player;
        if (pausedPlayer != null) {
            pausedPlayer.prepare();
        }
    }

    @Override
    public final void onResume() {
        // On the first resume after onCreate, playWhenReady is already true, so setting it again
        // changes nothing.
        super.onResume();
        ExoPlayer currentPlayer = player;
        if (currentPlayer != null) {
            currentPlayer.setPlayWhenReady(true);
        }
        ExoPlayer resumedPlayer = player;
        if (resumedPlayer != null) {
            resumedPlayer.prepare();
        }
    }

    @Override
    public final void onDestroy() {
        // super.onDestroy runs before release, and player is not reset to null, so the released
        // player must not be used after this.
        super.onDestroy();
        // The player is released with the screen; a new screen builds its own.
        ExoPlayer currentPlayer = player;
        if (currentPlayer != null) {
            currentPlayer.release();
        }
    }

    public final void showInterstitialAd() {
        // AdManager.instance is created once on first use and shared through static fields;
        // adShowing is reset to false only when it is created.
        if (AdManager.instance == null) {
            AdManager created = AdManagerFactory.create("GoogleAds_", "Call GoogleAds class");
            AdManager.adShowing = false;
            AdManager.instance = created;
        }
        AdManager adManager = AdManager.instance;
        Intrinsics.checkNotNull(adManager);
        ChooseOptionsBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingChooseOptions");
            throw null;
        }
        // The activity, a screen label, the banner container root and a ChooseOptionsCallable with
        // index 2 go to showAd; what happens after the ad is left to that callable.
        adManager.showAd(this, "ChooseOptionsActivity", (ConstraintLayout) ((AdContainer) currentBinding.adContainer).root, new ChooseOptionsCallable(this, 2));
    }

    /**
     * Opens the given activity class and passes the current video along as an extra.
     */
    public final void startEditorActivity(Class activityClass) {
        Intent intent = new Intent(this, activityClass);
        // String.valueOf turns a null videoUri into the text "null", so this extra is never null;
        // it travels as a string, not as a Uri.
        intent.putExtra("video_for_editing", String.valueOf(this.videoUri));
        startActivity(intent);
    }
}
