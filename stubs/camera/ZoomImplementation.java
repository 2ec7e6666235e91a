// Stand-in for a camera zoom implementation interface.
package camera;

public interface ZoomImplementation {
    float getMaxZoom();

    float getDefaultValue();
}
