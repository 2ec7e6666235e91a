package errors;

import android.util.Log;

import ffmpeg.LogListener;

/**
 * FFmpeg log callback of the editors: writes each ffmpeg line to the debug log.
 */
public final class ErrorCallback implements LogListener {
    public final int kind;

    public ErrorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void apply(String line) {
        Log.d("FFmpeg", line);
    }
}
