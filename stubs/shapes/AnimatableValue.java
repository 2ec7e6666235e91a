// Stand-in for the renamed Lottie AnimatableFloatValue: hands on to the real one.
package shapes;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;

import keyframe.KeyframeAnimation;

public final class AnimatableValue {
    public final AnimatableFloatValue value;

    public AnimatableValue(AnimatableFloatValue value) {
        this.value = value;
    }

    public KeyframeAnimation createAnimation() {
        return new KeyframeAnimation(value.createAnimation());
    }
}
