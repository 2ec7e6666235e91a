// Stand-in for a renamed camera zoom implementation interface.
package camera;

public interface ZoomImplementation {
    float getMaxZoom();

    float getDefaultValue();
}
