// Stand-in for the renamed Media3 MediaCodecAdapter interface, with the member names CodecAdapter implements.
package mediacodec;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import com.google.android.gms.internal.ads.FD;

import java.nio.ByteBuffer;

import video.FrameRenderedListener;

public interface MediaCodecAdapter {
    int dequeueInputBufferIndex();

    int dequeueOutputBufferIndex(MediaCodec.BufferInfo info);

    MediaFormat getOutputFormat2();

    ByteBuffer getInputBuffer2(int index);

    ByteBuffer getOutputBuffer2(int index);

    void queueInputBuffer2(int index, int size, long presentationTimeUs, int flags);

    void queueSecureInputBuffer2(int index, FD info, long presentationTimeUs, int flags);

    void releaseOutputBuffer2(int index);

    void releaseOutputBufferAtTime(int index, long renderTimeStampNs);

    void flush();

    void release();

    void setOnFrameRenderedListener2(FrameRenderedListener listener, Handler handler);

    void setOutputSurface2(Surface surface);

    void detachOutputSurface2();

    void setParameters2(Bundle params);

    void setVideoScalingMode2(int scalingMode);
}
