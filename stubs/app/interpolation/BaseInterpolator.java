// Stand-in for a interpolator base: an input fraction and a factor map to an output.
package app.interpolation;

public abstract class BaseInterpolator {
    public abstract float interpolate(float input, float factor);
}
