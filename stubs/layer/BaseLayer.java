// Stand-in for the renamed Lottie BaseLayer: hands on to the real one.
package layer;

import keyframe.KeyframeAnimation;

public final class BaseLayer {
    public final com.airbnb.lottie.model.layer.BaseLayer layer;

    public BaseLayer(com.airbnb.lottie.model.layer.BaseLayer layer) {
        this.layer = layer;
    }

    public void addAnimation(KeyframeAnimation animation) {
        layer.addAnimation(animation.animation);
    }
}
