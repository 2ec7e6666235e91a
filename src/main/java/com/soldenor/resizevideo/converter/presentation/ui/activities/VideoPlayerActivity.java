/*
 * Plays one video from the open_video extra and shows the video_name extra as its title. Failures
 * are caught on two paths: an exception thrown while setting the media item, and a playback error
 * reported later through the listener. Both paths show the same toast. The player is paused in
 * onStop and released in onDestroy.
 */
package com.soldenor.resizevideo.converter.presentation.ui.activities;

import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import base.ActivityWrapper;

import com.soldenor.resizevideo.converter.R;

/**
 * Plays the video given as open_video, with video_name as its title. A uri that can't be played
 * shows unable_to_play_video.
 */
public final class VideoPlayerActivity extends ActivityWrapper {
    public static final int DEFAULT_CODE = 0;
    public ExoPlayer player;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_video_player);
        ((TextView) findViewById(R.id.tv_video_name)).setText(getIntent().getStringExtra("video_name"));
        findViewById(R.id.iv_back_player).setOnClickListener(v -> finish());
        player = new ExoPlayer.Builder(this).build();
        ((PlayerView) findViewById(R.id.video_player_view)).setPlayer(player);
        // The listener is attached before the media is set, so errors raised while preparing also
        // reach it.
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerError(PlaybackException error) {
                showPlayError();
            }
        });
        // A missing open_video extra makes the parse throw. The catch turns that into the toast,
        // and the player stays idle.
        try {
            player.setMediaItem(MediaItem.fromUri(Uri.parse(getIntent().getStringExtra("open_video"))));
            player.prepare();
            player.play();
        } catch (Exception e) {
            showPlayError();
        }
    }

    public final void showPlayError() {
        Toast.makeText(this, getString(R.string.unable_to_play_video), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Pausing on stop does not resume on return; the user restarts playback.
        player.pause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // player is always created in onCreate, so it is non-null here.
        player.release();
    }
}
