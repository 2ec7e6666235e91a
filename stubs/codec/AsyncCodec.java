// Stand-in for Media3's package-private AsynchronousMediaCodecAdapter: the codec runs its callbacks on its own thread.
package codec;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import audio.LoudnessCodecRegistry;
import mediacodec.BufferEnqueuer;

public final class AsyncCodec {
    public final MediaCodec codec;
    public final HandlerThread callbackThread;
    public final BufferEnqueuer bufferEnqueuer;
    public final LoudnessCodecRegistry loudnessRegistry;

    public AsyncCodec(MediaCodec codec, HandlerThread callbackThread, BufferEnqueuer bufferEnqueuer, LoudnessCodecRegistry loudnessRegistry) {
        this.codec = codec;
        this.callbackThread = callbackThread;
        this.bufferEnqueuer = bufferEnqueuer;
        this.loudnessRegistry = loudnessRegistry;
    }

    public static void configure(AsyncCodec asyncCodec, MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
        asyncCodec.callbackThread.start();
        // Every callback is empty, so available buffers, errors and format changes are dropped,
        // unlike Media3's adapter, which records them for its dequeue calls.
        asyncCodec.codec.setCallback(new MediaCodec.Callback() {
            @Override
            public void onInputBufferAvailable(MediaCodec codec, int index) {
            }

            @Override
            public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
            }

            @Override
            public void onError(MediaCodec codec, MediaCodec.CodecException e) {
            }

            @Override
            public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
            }
        }, new Handler(asyncCodec.callbackThread.getLooper()));
        asyncCodec.codec.configure(format, surface, crypto, flags);
        asyncCodec.bufferEnqueuer.start();
        asyncCodec.codec.start();
    }

    public void release() {
        try {
            bufferEnqueuer.shutdown();
            callbackThread.quit();
            if (loudnessRegistry != null) {
                loudnessRegistry.unregister(codec);
            }
        } finally {
            codec.release();
        }
    }
}
