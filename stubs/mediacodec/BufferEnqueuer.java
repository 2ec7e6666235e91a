// Stand-in for Media3's package-private AsynchronousMediaCodecBufferEnqueuer: queues input buffers of a codec from
// its own thread.
package mediacodec;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;

public final class BufferEnqueuer {
    public final MediaCodec codec;
    public final HandlerThread thread;
    public Handler handler;

    public BufferEnqueuer(MediaCodec codec, HandlerThread thread) {
        this.codec = codec;
        this.thread = thread;
    }

    public void start() {
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) {
        handler.post(() -> codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags));
    }

    /**
     * Unlike Media3's enqueuer, which flushes pending buffers before quitting, this stub only
     * quits the thread.
     */
    public void shutdown() {
        thread.quit();
    }
}
