// Stand-in for CameraX's Recording: the app's handle on one recording; close() stops it.
package video;

public final class RecordingHandle {
    public final Recorder recorder;
    public final long recordingId;
    public final MediaStoreOptions outputOptions;
    public final boolean failed;

    public RecordingHandle(Recorder recorder, long recordingId, MediaStoreOptions outputOptions, boolean failed) {
        this.recorder = recorder;
        this.recordingId = recordingId;
        this.outputOptions = outputOptions;
        this.failed = failed;
    }

    public void close() {
        if (!failed) {
            recorder.stop(recordingId);
        }
    }
}
