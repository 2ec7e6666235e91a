// Stand-in for the camera library's resolver that initializes CameraX for the process
// camera provider: the device stand-in is ready at once, so the future completes with it.
package cameraprovider;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import cameracore.CameraContextInitializer;

public final class ProviderTask implements CallbackToFutureAdapter.Resolver<Object> {
    public final CameraProviderStore store;
    public final CameraContextInitializer initializer;

    public ProviderTask(int kind, CameraProviderStore store, CameraContextInitializer initializer) {
        this.store = store;
        this.initializer = initializer;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        synchronized (store.lock) {
            completer.set(initializer);
        }
        return "ProcessCameraProvider-initializeCameraX";
    }
}
