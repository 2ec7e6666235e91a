// Stand-in for the renamed Lottie BaseKeyframeAnimation: hands on to the real one.
package keyframe;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public final class KeyframeAnimation {
    public final BaseKeyframeAnimation animation;

    public KeyframeAnimation(BaseKeyframeAnimation animation) {
        this.animation = animation;
    }

    public void addUpdateListener(AnimationListener listener) {
        animation.addUpdateListener(listener::onValueChanged);
    }
}
