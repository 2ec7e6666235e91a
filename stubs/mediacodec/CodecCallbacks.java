// Stand-in for the frame-rendered relay of Media3's codec adapters: hands each rendered frame to the listener with
// its adapter.
package mediacodec;

import android.media.MediaCodec;

public final class CodecCallbacks implements MediaCodec.OnFrameRenderedListener {
    public final MediaCodecAdapter adapter;
    public final FrameRenderedListener listener;
    public final int kind;

    public CodecCallbacks(MediaCodecAdapter adapter, FrameRenderedListener listener, int kind) {
        this.adapter = adapter;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        listener.onFrameRendered(adapter, presentationTimeUs, nanoTime);
    }
}
