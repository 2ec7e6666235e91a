// Stand-in for the renamed Media3 MediaCodecAdapter.OnFrameRenderedListener.
package video;

import mediacodec.MediaCodecAdapter;

public interface FrameRenderedListener {
    void onFrameRendered(MediaCodecAdapter adapter, long presentationTimeUs, long nanoTime);
}
