// Stand-in for Media3's MediaCodecAdapter interface in the form CodecAdapter implements (queueInputBuffer and
// queueSecureInputBuffer without an offset, releaseOutputBuffer(int) without a render flag, detachOutputSurface).
package mediacodec;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import androidx.media3.decoder.CryptoInfo;

import java.nio.ByteBuffer;

public interface MediaCodecAdapter {
    int dequeueInputBufferIndex();

    int dequeueOutputBufferIndex(MediaCodec.BufferInfo info);

    MediaFormat getOutputFormat();

    ByteBuffer getInputBuffer(int index);

    ByteBuffer getOutputBuffer(int index);

    void queueInputBuffer(int index, int size, long presentationTimeUs, int flags);

    void queueSecureInputBuffer(int index, CryptoInfo info, long presentationTimeUs, int flags);

    void releaseOutputBuffer(int index);

    void releaseOutputBuffer(int index, long renderTimeStampNs);

    void flush();

    void release();

    void setOnFrameRenderedListener(FrameRenderedListener listener, Handler handler);

    void setOutputSurface(Surface surface);

    void detachOutputSurface();

    void setParameters(Bundle params);

    void setVideoScalingMode(int scalingMode);
}
