// Stand-in for CameraX's Camera on the device stand-in: the lens and use cases it was bound with.
package cameracore;

import control.CameraControl;

import java.util.List;

public final class BoundCamera {
    public final Integer lensFacing;
    public final List<Object> useCases;
    private final CameraControl cameraControl = new CameraControl();

    public BoundCamera(Integer lensFacing, List<Object> useCases) {
        this.lensFacing = lensFacing;
        this.useCases = useCases;
    }

    public CameraControl getCameraControl() {
        return cameraControl;
    }
}
