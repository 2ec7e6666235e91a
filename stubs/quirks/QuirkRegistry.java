// Stand-in for a renamed device-quirk registry: hands on to CameraX's DeviceQuirks.
package quirks;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;

public final class QuirkRegistry {
    public static final QuirkRegistry instance = new QuirkRegistry();

    public Object get(Class quirkClass) {
        return DeviceQuirks.get(quirkClass);
    }
}
