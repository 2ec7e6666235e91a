// Stand-in for FFmpegKit's return code: 0 success, 255 cancelled, anything else an error.
package ffmpeg;

public final class ConversionResult {
    public static final int CANCEL = 255;
    public final int value;

    public ConversionResult(int value) {
        this.value = value;
    }

    public static boolean isCancelled(ConversionResult result) {
        return result != null && result.value == CANCEL;
    }

    public static boolean isError(ConversionResult result) {
        return result != null && result.value != 0 && result.value != CANCEL;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
