// Stand-in for CameraX's ProcessCameraProvider on a device stand-in: binding use cases to a lens
// gives a bound camera that holds them; no frames are produced.
package cameraprovider;

import androidx.camera.core.CameraSelector;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import cameracore.BoundCamera;
import cameracore.CameraContextInitializer;

import java.util.Arrays;

public final class CameraProviderStore {
    public static final CameraProviderStore instance = new CameraProviderStore();
    public final Object lock = new Object();
    public ListenableFuture providerFuture;
    public CameraContextInitializer cameraX;
    public BoundCamera boundCamera;

    public void unbindAll() {
        boundCamera = null;
    }

    public BoundCamera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, Object... useCases) {
        boundCamera = new BoundCamera(selector.getLensFacing(), Arrays.asList(useCases));
        return boundCamera;
    }
}
