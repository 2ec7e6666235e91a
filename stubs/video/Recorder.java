// Stand-in for CameraX's Recorder on the device stand-in: a started recording reports Start; on stop
// /usr/bin/ffmpeg writes its test picture (and tone, with audio) for the recorded time to the file of
// the recording's MediaStore entry, then Status and Finalize follow.
package video;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

public final class Recorder {
    public final Object lock = new Object();
    public long recordingCounter;
    public RecorderState state = RecorderState.IDLING;
    public Recording pendingRecording;
    public Recording activeRecording;
    public final Executor sequentialExecutor = CameraXExecutors.newSequentialExecutor(CameraXExecutors.ioExecutor());
    public final MediaSettings mediaSpecSource = new MediaSettings();

    public static Object currentValue(Object source) {
        return source;
    }

    public void setState(RecorderState state) {
        this.state = state;
    }

    void startPendingRecording() {
        Recording recording;
        synchronized (lock) {
            recording = pendingRecording;
            if (recording == null) {
                return;
            }
            pendingRecording = null;
            activeRecording = recording;
            state = RecorderState.RECORDING;
        }
        recording.startNanos = System.nanoTime();
        recording.send(new VideoRecordEvent.Start(recording.outputOptions));
    }

    void stop(long recordingId) {
        Recording recording;
        synchronized (lock) {
            recording = activeRecording;
            if (recording == null || recording.recordingId != recordingId || state != RecorderState.RECORDING) {
                return;
            }
            state = RecorderState.STOPPING;
        }
        sequentialExecutor.execute(() -> finish(recording));
    }

    public void failRecording(Recording recording, int errorCode) {
        recording.send(new VideoRecordEvent.Finalize(recording.outputOptions, 0L, Uri.EMPTY, errorCode));
    }

    private void finish(Recording recording) {
        long durationNanos = System.nanoTime() - recording.startNanos;
        // A single Status event goes out, at stop; CameraX sends Status updates all through the
        // recording.
        recording.send(new VideoRecordEvent.Status(recording.outputOptions, durationNanos));
        // The file lasts whole seconds, never under one: 0.4 s of recording gives a 1 s video,
        // where CameraX encodes just the frames captured.
        String seconds = String.valueOf(Math.max(1L, Math.round(durationNanos / 1e9)));
        List<String> command = new ArrayList<>(Arrays.asList("/usr/bin/ffmpeg", "-nostdin", "-y", "-f", "lavfi", "-i", "testsrc=size=640x480:rate=30:duration=" + seconds));
        if (recording.audioEnabled) {
            command.addAll(Arrays.asList("-f", "lavfi", "-i", "sine=duration=" + seconds));
        }
        command.addAll(Arrays.asList("-pix_fmt", "yuv420p", recording.outputFile.getPath()));
        recording.outputFile.getParentFile().mkdirs();
        int error = 6;
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            if (process.waitFor() == 0) {
                error = 0;
            }
        } catch (IOException | InterruptedException e) {
            // CameraX's unknown-error code; a nonzero ffmpeg exit keeps 6, encoding failed.
            error = 1;
        }
        // The entry stops being pending once the video is there; a failed one is removed.
        ContentResolver resolver = recording.outputOptions.data.contentResolver;
        Uri uri = recording.outputUri;
        if (error == 0) {
            ContentValues values = new ContentValues();
            values.put("is_pending", 0);
            values.put("_size", recording.outputFile.length());
            values.put("duration", Long.parseLong(seconds) * 1000L);
            resolver.update(uri, values, null, null);
        } else {
            resolver.delete(uri, null, null);
            uri = Uri.EMPTY;
        }
        synchronized (lock) {
            activeRecording = null;
            state = RecorderState.IDLING;
        }
        recording.send(new VideoRecordEvent.Finalize(recording.outputOptions, durationNanos, uri, error));
    }
}
