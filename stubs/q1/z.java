// Stand-in for the renamed Media3 ExoPlayerImpl: is a real Player around a real ExoPlayer, with the renamed
// members (w0.a = addListener, I = setMediaItem, i0/a0 = prepare, o0 = setPlayWhenReady, c0/q0 = track
// selection parameters).
package q1;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

public final class z extends ForwardingPlayer implements G3.a_2 {
    public final ExoPlayer exoPlayer;
    public final Listeners w0 = new Listeners();

    public z(ExoPlayer exoPlayer) {
        super(exoPlayer);
        this.exoPlayer = exoPlayer;
    }

    public void I(MediaItem mediaItem) {
        setMediaItem(mediaItem);
    }

    public void i0() {
        prepare();
    }

    public void a0() {
        prepare();
    }

    public void o0(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    public final D1.k_2 c0() {
        return new D1.k_2(getTrackSelectionParameters());
    }

    public final void q0(D1.k_2 parameters) {
        setTrackSelectionParameters(parameters.parameters);
    }

    public final class Listeners {
        public void a(Player.Listener listener) {
            addListener(listener);
        }
    }
}
