// Stand-in for CameraX's Recorder tasks queued on its sequential executor: kind 0 starts the pending
// recording from IDLING, kind 1 from ERROR (the device stand-in has nothing to reset).
package video;

public final class RecorderTask implements Runnable {
    public final Recorder recorder;
    public final int kind;

    public RecorderTask(Recorder recorder, int kind) {
        this.recorder = recorder;
        this.kind = kind;
    }

    @Override
    public void run() {
        recorder.startPendingRecording();
    }
}
