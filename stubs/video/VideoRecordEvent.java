// Stand-in for CameraX's recording events sent to the app's listener.
package video;

import android.net.Uri;

public abstract class VideoRecordEvent {
    public final MediaStoreOptions outputOptions;
    /**
     * Only the duration is kept; CameraX's events carry full recording stats, with recorded bytes
     * and audio state.
     */
    public final long recordedDurationNanos;

    VideoRecordEvent(MediaStoreOptions outputOptions, long recordedDurationNanos) {
        this.outputOptions = outputOptions;
        this.recordedDurationNanos = recordedDurationNanos;
    }

    public static final class Start extends VideoRecordEvent {
        Start(MediaStoreOptions outputOptions) {
            super(outputOptions, 0L);
        }
    }

    public static final class Status extends VideoRecordEvent {
        Status(MediaStoreOptions outputOptions, long recordedDurationNanos) {
            super(outputOptions, recordedDurationNanos);
        }
    }

    /** error 0 = none, else a CameraX error code (5 invalid output options, 6 encoding failed). */
    public static final class Finalize extends VideoRecordEvent {
        public final Uri outputUri;
        public final int error;

        Finalize(MediaStoreOptions outputOptions, long recordedDurationNanos, Uri outputUri, int error) {
            super(outputOptions, recordedDurationNanos);
            this.outputUri = outputUri;
            this.error = error;
        }

        public boolean hasError() {
            return error != 0;
        }
    }
}
