package listeners;

import android.util.Log;

import ffmpeg.LogListener;

/**
 * Log callback of a trim run: writes each ffmpeg line to the log.
 */
public final class FailureListener implements LogListener {
    public final int kind;

    public FailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void apply(String line) {
        Log.d("FFmpeg", line);
    }
}
