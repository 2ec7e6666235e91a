// Stand-in for the camera control's session-update listeners, named by app.callbacks.ProgressCallback's session-update role (never run by a job): called members only.
package camera;

public final class SessionUpdateListeners {
    private final java.util.List<SessionUpdateWaiter> listeners = new java.util.ArrayList<>();

    public void add(SessionUpdateWaiter listener) {
        listeners.add(listener);
    }
}
