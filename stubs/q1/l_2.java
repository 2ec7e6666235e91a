// Stand-in for the renamed Media3 ExoPlayer.Builder: a() builds a real ExoPlayer.
package q1;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

public final class l_2 {
    public final Context context;

    public l_2(Context context) {
        this.context = context;
    }

    public z a() {
        return new z(new ExoPlayer.Builder(context).build());
    }
}
