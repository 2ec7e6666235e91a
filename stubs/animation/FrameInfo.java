// Stand-in for the renamed Lottie LottieFrameInfo: the frame values a value callback reads.
package animation;

public final class FrameInfo {
    public final int kind;
    public float startTime;
    public float endTime;
    public Object startValue;
    public Object endValue;
    public float progress;
    public float easedProgress;
    public float overallProgress;

    public FrameInfo(int kind) {
        this.kind = kind;
    }
}
