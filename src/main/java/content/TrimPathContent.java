/*
 * Lottie trim-path content: it reads the hidden flag and type of a ShapeTrimPath, creates keyframe
 * animations for start, end and offset, and adds them to the layer. It then registers itself as an
 * update listener on all three. When any of them changes value, the change is passed on to each
 * listener added through addListener.
 */
package content;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class TrimPathContent implements Content, AnimationListener {
    /**
     * Filled by addListener; an entry that is not an AnimationListener would fail the cast in
     * onValueChanged.
     */
    public final ArrayList listeners = new ArrayList<>();
    public final boolean hidden;
    public final ShapeTrimPath.Type type;
    public final BaseKeyframeAnimation startAnimation;
    public final BaseKeyframeAnimation endAnimation;
    public final BaseKeyframeAnimation offsetAnimation;

    public TrimPathContent(BaseLayer baseLayer, ShapeTrimPath trimPath) {
        hidden = trimPath.isHidden();
        this.type = trimPath.getType();
        startAnimation = trimPath.getStart().createAnimation();
        endAnimation = trimPath.getEnd().createAnimation();
        offsetAnimation = trimPath.getOffset().createAnimation();
        baseLayer.addAnimation(startAnimation);
        baseLayer.addAnimation(endAnimation);
        baseLayer.addAnimation(offsetAnimation);
        // Listeners are attached after the animations are added to the layer, and this object
        // listens to all three, so a change in any of start, end or offset triggers one pass over
        // the listeners.
        startAnimation.addUpdateListener(this);
        endAnimation.addUpdateListener(this);
        offsetAnimation.addUpdateListener(this);
    }

    // Forwards value changes of the start, end and offset animations to every registered listener
    @Override
    public final void onValueChanged() {
        int index = 0;
        while (true) {
            ArrayList currentListeners = listeners;
            // The size is read again on every pass, so a listener added while the loop runs is
            // still called in that same pass.
            if (index >= currentListeners.size()) {
                return;
            }
            ((AnimationListener) currentListeners.get(index)).onValueChanged();
            index++;
        }
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {}

    public final void addListener(AnimationListener listener) {
        listeners.add(listener);
    }
}
