// Stand-in for FFmpegKit's statistics callback.
package ffmpeg;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
