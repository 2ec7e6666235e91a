/*
 * Forwards each animation frame's value, read as a Float, to a listener together with a fixed
 * factor set at construction.
 */
package app.animation;

import android.animation.ValueAnimator;

public final class AnimatorValueUpdater implements ValueAnimator.AnimatorUpdateListener {

   public final AnimatorValueListener target;
   public final float factor;

   public AnimatorValueUpdater(AnimatorValueListener target, float factor) {
      this.target = target;
      this.factor = factor;
   }

   @Override
   public void onAnimationUpdate(ValueAnimator animator) {
      // Throws ClassCastException unless the animator produces Float values.
      float value = (Float) animator.getAnimatedValue();
      this.target.onValueUpdated(value, factor);
   }
}
