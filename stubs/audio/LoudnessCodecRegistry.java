// Stand-in for the Media3 loudness-codec registry of versions after 1.4.1: the codecs tracked and an optional
// android.media.LoudnessCodecController (API 35) they are added to.
package audio;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;

import java.util.HashSet;

public final class LoudnessCodecRegistry {
    public Object controller;
    public final Object codecs = new HashSet();

    public void unregister(MediaCodec codec) {
        if (((HashSet) codecs).remove(codec) && controller != null) {
            ((LoudnessCodecController) controller).removeMediaCodec(codec);
        }
    }
}
