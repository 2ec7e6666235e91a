// Stand-in for CameraX's CameraControl on the device stand-in: keeps the torch state.
package control;

public final class CameraControl {
    public boolean torchEnabled;

    public void enableTorch(boolean torch) {
        torchEnabled = torch;
    }
}
