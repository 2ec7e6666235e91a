// Stand-in for FFmpegKit's statistics: time is the processed time in milliseconds.
package ffmpeg;

public final class Statistics {
    public final double time;

    public Statistics(double time) {
        this.time = time;
    }
}
