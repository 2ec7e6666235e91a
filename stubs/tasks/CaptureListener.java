// Stand-in for a camera capture callback interface.
package tasks;

import android.hardware.camera2.TotalCaptureResult;

public interface CaptureListener {
    void onCaptureCompleted(TotalCaptureResult result);

    void onClosed();
}
