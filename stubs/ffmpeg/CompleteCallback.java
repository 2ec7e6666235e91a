// Stand-in for FFmpegKit's session-complete callback.
package ffmpeg;

public interface CompleteCallback {
    void apply(ConversionSession session);
}
