// Stand-in for CameraX's record of one pending or active recording: its output, listener and id.
package video;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.core.util.Consumer;

import java.io.File;
import java.util.concurrent.Executor;

public final class Recording {
    public final MediaStoreOptions outputOptions;
    public final Executor executor;
    public final Consumer<VideoRecordEvent> listener;
    public final boolean audioEnabled;
    public final long recordingId;
    Uri outputUri;
    File outputFile;
    long startNanos;

    public Recording(MediaStoreOptions outputOptions, Executor executor, Consumer<VideoRecordEvent> listener, boolean audioEnabled, long recordingId) {
        this.outputOptions = outputOptions;
        this.executor = executor;
        this.listener = listener;
        this.audioEnabled = audioEnabled;
        this.recordingId = recordingId;
    }

    /** Creates the pending MediaStore entry; the video is written to the file the store gives it. */
    public void prepare(Context context) {
        MediaStoreData data = outputOptions.data;
        ContentValues values = new ContentValues(data.contentValues);
        values.put("is_pending", 1);
        outputUri = data.contentResolver.insert(data.collectionUri, values);
        try (Cursor cursor = data.contentResolver.query(outputUri, new String[]{"_data"}, null, null, null)) {
            cursor.moveToFirst();
            outputFile = new File(cursor.getString(0));
        }
    }

    void send(VideoRecordEvent event) {
        executor.execute(() -> listener.accept(event));
    }
}
