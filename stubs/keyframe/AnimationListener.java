// Stand-in for the renamed Lottie BaseKeyframeAnimation.AnimationListener.
package keyframe;

public interface AnimationListener {
    void onValueChanged();
}
