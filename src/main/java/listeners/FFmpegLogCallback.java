package listeners;

import android.util.Log;

import ffmpeg.LogListener;

/**
 * FFmpeg log callback of the editors: writes each ffmpeg line to the debug log.
 */
public final class FFmpegLogCallback implements LogListener {
    @Override
    public final void apply(String line) {
        Log.d("FFmpeg", line);
    }
}
