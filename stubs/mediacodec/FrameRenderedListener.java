// Stand-in for Media3's MediaCodecAdapter.OnFrameRenderedListener, for the MediaCodecAdapter stand-in.
package mediacodec;

public interface FrameRenderedListener {
    void onFrameRendered(MediaCodecAdapter adapter, long presentationTimeUs, long nanoTime);
}
