// Stand-in for a listener of animated values with a factor.
package app.animation;

public interface AnimatorValueListener {
    void onValueUpdated(float value, float factor);
}
