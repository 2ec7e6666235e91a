package futurelisteners;

import androidx.camera.core.Preview;

import cameraprovider.CameraProviderStore;

import com.soldenor.resizevideo.converter.presentation.ui.activities.RecordVideoActivity;

import com.google.common.util.concurrent.ListenableFuture;

import video.Recorder;
import video.VideoCapture;

import java.util.concurrent.ExecutionException;

/**
 * Runs on the main thread once the camera provider is ready: binds a preview on the screen's
 * PreviewView and a video capture to the chosen lens, replacing whatever was bound before.
 */
public final class CameraReadyListener implements Runnable {
    public final ListenableFuture future;
    public final RecordVideoActivity activity;

    public CameraReadyListener(ListenableFuture future, RecordVideoActivity activity) {
        this.future = future;
        this.activity = activity;
    }

    @Override
    public final void run() {
        RecordVideoActivity activity = this.activity;
        CameraProviderStore cameraProvider;
        try {
            cameraProvider = (CameraProviderStore) future.get();
        } catch (ExecutionException | InterruptedException e) {
            throw new RuntimeException(e);
        }
        Preview preview = new Preview.Builder().build();
        preview.setSurfaceProvider(activity.bindingRecordVideo.previewView.getSurfaceProvider());
        activity.videoCapture = VideoCapture.withOutput(new Recorder());
        cameraProvider.unbindAll();
        activity.cameraControl = cameraProvider.bindToLifecycle(activity, activity.cameraSelector, preview, activity.videoCapture).getCameraControl();
    }
}
