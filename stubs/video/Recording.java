// Stand-in for CameraX's record of one pending or active recording: its output, listener and id.
package video;

import android.content.ContentValues;
import android.content.Context;
import android.os.Environment;

import androidx.core.util.Consumer;

import java.io.File;
import java.util.concurrent.Executor;

public final class Recording {
    public final MediaStoreOptions outputOptions;
    public final Executor executor;
    public final Consumer<VideoRecordEvent> listener;
    public final boolean audioEnabled;
    public final long recordingId;
    File outputFile;
    long startNanos;

    public Recording(MediaStoreOptions outputOptions, Executor executor, Consumer<VideoRecordEvent> listener, boolean audioEnabled, long recordingId) {
        this.outputOptions = outputOptions;
        this.executor = executor;
        this.listener = listener;
        this.audioEnabled = audioEnabled;
        this.recordingId = recordingId;
    }

    /** The video file goes where the row's relative_path and _display_name put it on external storage. */
    public void prepare(Context context) {
        ContentValues values = outputOptions.data.contentValues;
        File folder = new File(Environment.getExternalStorageDirectory(), values.getAsString("relative_path"));
        folder.mkdirs();
        outputFile = new File(folder, values.getAsString("_display_name") + ".mp4");
    }

    void send(VideoRecordEvent event) {
        executor.execute(() -> listener.accept(event));
    }
}
