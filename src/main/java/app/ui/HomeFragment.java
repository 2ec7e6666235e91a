package app.ui;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.media3.ui.PlayerView;

import app.callbacks.ActivityTagClickListener;

import ads.AdContainer;

import kotlin.jvm.internal.Intrinsics;

import holder.HomeBinding;

import androidx.media3.common.MediaItem;

import androidx.media3.common.Player;

import androidx.media3.exoplayer.ExoPlayer;

import androidx.viewbinding.ViewBindings;

/**
 * Home screen with a player view showing the last saved video, or a bundled one when none is
 * saved, plus record and import buttons. The player field is replaced on every initializePlayer
 * call.
 */
public final class HomeFragment extends Fragment {
    public HomeBinding homeBinding;
    public ExoPlayer player;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is not attached to the parent here. The root is returned so the caller can
        // attach it.
        View inflate = inflater.inflate(2131558480, container, false);
        // Resolve the required child views; the id of the first missing one is reported.
        int missingId = 2131362195;
        LinearLayout recordButton = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362195);
        if (recordButton != null) {
            missingId = 2131362199;
            LinearLayout importButton = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362199);
            if (importButton != null) {
                missingId = 2131362217;
                View adView = ViewBindings.findChildViewById(inflate, 2131362217);
                if (adView != null) {
                    AdContainer adContainer = AdContainer.bind(adView);
                    missingId = 2131362405;
                    PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(inflate, 2131362405);
                    if (playerView != null) {
                        // The binding must be stored before initializePlayer runs, because that
                        // method reads homeBinding and throws if it is null.
                        homeBinding = new HomeBinding((ConstraintLayout) inflate, recordButton, importButton, adContainer, playerView);

                        initializePlayer();

                        HomeBinding binding = homeBinding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingHome");
                            throw null;
                        }

                        binding.recordButton.setOnClickListener(new HomeClickListener(this, 0));

                        HomeBinding binding2 = homeBinding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingHome");
                            throw null;
                        }

                        binding2.importButton.setOnClickListener(new HomeClickListener(this, 1));

                        HomeBinding binding3 = homeBinding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingHome");
                            throw null;
                        }

                        // Clicks on the ad container root go to ActivityTagClickListener with code
                        // 12. MoreFragment and SavedVideosFragment use the same code.
                        binding3.adContainer.root.setOnClickListener(new ActivityTagClickListener(12));
                        HomeBinding binding4 = homeBinding;
                        if (binding4 != null) {
                            ConstraintLayout root = binding4.root;
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("bindingHome");
                        throw null;
                    }
                }
            }
        }
        // This is reached only when a lookup returned null, and missingId then holds that view's id. For
        // example, a missing player view makes the message name the resource for 2131362405.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onPause() {
        // The fragment framework checks that the call reached Fragment.onPause.
        super.onPause();
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            // This only pauses the player. The field keeps the player, and the next onResume
            // releases it and builds a new one.
            exoPlayer.pause();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Every resume builds a fresh player and attaches it to the view, replacing the one from
        // onCreateView or from the previous resume.
        initializePlayer();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The player goes with its view; a new view builds its own.
        if (this.player != null) {
            this.player.release();
        }
    }

    /**
     * The player plays the URI stored under "last_saved_video_uri" in "video_prefs", or the
     * bundled raw resource when no value is stored. This needs homeBinding to be set and the
     * fragment to be attached. A player from an earlier call is released first.
     */
    public final void initializePlayer() {
        Uri uri;
        String savedUri = requireContext().getSharedPreferences("video_prefs", Context.MODE_PRIVATE).getString("last_saved_video_uri", null);
        if (this.player != null) {
            this.player.release();
        }
        ExoPlayer exoPlayer = new ExoPlayer.Builder(requireContext()).build();
        // The field is set before the binding check. If the binding is null, the new player stays
        // in the field without a view.
        this.player = exoPlayer;

        HomeBinding homeBinding = this.homeBinding;
        if (homeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingHome");
            throw null;
        }
        homeBinding.playerView.setPlayer(exoPlayer);

        if (savedUri != null) {
            Uri savedVideoUri = Uri.parse(savedUri);
            Log.e("rawItem", "Ifififififififi ");
            Log.e("rawItem", "initializePlayer: " + savedVideoUri);
            uri = savedVideoUri;
        } else {
            // Nothing saved yet: play the video bundled as a raw resource.
            Context context = getContext();
            // requireContext at the top would already have thrown if the fragment were detached,
            // so context is non-null here.
            Uri bundledVideoUri = Uri.parse("android.resource://" + (context != null ? context.getPackageName() : null) + "/2131886085");
            Log.e("rawItem", "elselese ");
            Log.e("rawItem", "initializePlayer: " + bundledVideoUri);
            uri = bundledVideoUri;
        }

        // The media item is set first, then prepare, then play-when-ready last, so playback starts
        // once preparation finishes.
        MediaItem mediaItem = MediaItem.fromUri(uri);

        Player playerControl = this.player;
        if (playerControl != null) {
            playerControl.setMediaItem(mediaItem);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }

        ExoPlayer exoPlayer2 = this.player;
        if (exoPlayer2 != null) {
            exoPlayer2.prepare();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }

        ExoPlayer exoPlayer3 = this.player;
        if (exoPlayer3 != null) {
            exoPlayer3.setPlayWhenReady(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
    }
}
