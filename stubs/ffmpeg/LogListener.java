// Stand-in for FFmpegKit's log callback: receives each line ffmpeg writes.
package ffmpeg;

public interface LogListener {
    void apply(String line);
}
