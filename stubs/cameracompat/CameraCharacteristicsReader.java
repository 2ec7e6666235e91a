// Stand-in for a renamed CameraCharacteristics reader: hands on to CameraCharacteristics.
package cameracompat;

import android.hardware.camera2.CameraCharacteristics;

public final class CameraCharacteristicsReader {
    public final CameraCharacteristics characteristics;

    public CameraCharacteristicsReader(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public Object get(CameraCharacteristics.Key key) {
        return characteristics.get(key);
    }
}
