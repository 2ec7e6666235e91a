// Stand-in for the camera library's lambda that turns the initialized CameraX into the
// process camera provider.
package cameraprovider;

import android.content.Context;

import cameracore.CameraContextInitializer;

import kotlin.jvm.functions.Function1;

public final class CameraProviderCallback implements Function1<Object, Object> {
    public CameraProviderCallback(int kind, Context context) {
    }

    @Override
    public Object invoke(Object cameraX) {
        CameraProviderStore store = CameraProviderStore.instance;
        store.cameraX = (CameraContextInitializer) cameraX;
        return store;
    }
}
