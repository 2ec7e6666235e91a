package app.animation;

import com.google.android.material.math.MathUtils;

import app.interpolation.BaseInterpolator;

/**
 * For example, input 0 gives 0.4, 0.5 gives 0.7 and 1 gives 1.0.
 */
public final class EasingInterpolator extends BaseInterpolator {

   @Override
   public float interpolate(float input, float factor) {
      // Scales the input between 0.4 and 1.0; the second argument is not used.
      return MathUtils.lerp(0.4F, 1.0F, input);
   }
}
