/*
 * Shows the output of an edit. It reads "saved_video", stores that string in video_prefs for the
 * Home tab and plays it. The four buttons share SavedVideosClickListener, told apart by codes 0
 * back, 1 home, 2 share and 3 delete. System back goes through showAd, which passes
 * ReturnToMainTask as the step run after the ad.
 */
package com.soldenor.resizevideo.converter.presentation.ui.activities;

import android.net.Uri;
import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import ads.AdManager;
import app.callbacks.ReturnToMainTask;
import app.callbacks.SavedVideosClickListener;
import base.ActivityWrapper;
import savedui.SavedVideosBinding;

/**
 * Result screen: plays the video passed as "saved_video" and offers share, delete and home.
 */
public final class SavedVideosActivity extends ActivityWrapper {
    public static final int DEFAULT_CODE = 0;
    public static final int DEFAULT_VALUE = 0;

    public SavedVideosBinding binding;
    public Uri videoUri;
    public ExoPlayer player;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SavedVideosBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        String saved = getIntent().getStringExtra("saved_video");
        // Without the extra, videoUri and player stay null. The screen then shows its buttons with
        // no playback, and onDestroy skips the release.
        videoUri = saved != null ? Uri.parse(saved) : null;
        if (videoUri != null) {
            // The home tab plays the last saved video.
            getSharedPreferences("video_prefs", MODE_PRIVATE).edit().putString("last_saved_video_uri", saved).apply();
            player = new ExoPlayer.Builder(this).build();
            binding.playerView.setPlayer(player);
            player.setMediaItem(MediaItem.fromUri(videoUri));
            player.prepare();
            player.setPlayWhenReady(true);
        }
        binding.back.setOnClickListener(new SavedVideosClickListener(this, 0));
        binding.home.setOnClickListener(new SavedVideosClickListener(this, 1));
        binding.share.setOnClickListener(new SavedVideosClickListener(this, 2));
        binding.delete.setOnClickListener(new SavedVideosClickListener(this, 3));
    }

    @Override
    public final void onBackPressed() {
        // super is not called, so leaving by system back depends on the ad callback.
        showAd();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // player is null when no saved_video extra was given.
        if (player != null) {
            player.release();
        }
    }

    // Back: the interstitial first, then this screen closes.
    public final void showAd() {
        if (AdManager.instance == null) {
            AdManager.instance = new AdManager();
        }
        AdManager.instance.showAd(this, "SavedVideosActivity", binding.adContainer.root, new ReturnToMainTask(this, 0));
    }
}
