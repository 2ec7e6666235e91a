// Stand-in for the CameraX instance (the camera device host); the device needs no set-up.
package cameracore;

import android.content.Context;

public final class CameraContextInitializer {
    public final Context context;

    public CameraContextInitializer(Context context) {
        this.context = context.getApplicationContext();
    }
}
