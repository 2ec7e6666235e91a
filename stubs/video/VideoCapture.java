// Stand-in for CameraX's VideoCapture use case: carries its video output (a Recorder stand-in).
package video;

public final class VideoCapture<T> {
    private final T output;

    private VideoCapture(T output) {
        this.output = output;
    }

    public static <T> VideoCapture<T> withOutput(T output) {
        return new VideoCapture<>(output);
    }

    public T getOutput() {
        return output;
    }
}
