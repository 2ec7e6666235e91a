// Stand-in for the camera control's wait for a session update id, named by app.callbacks.ProgressCallback's session-update role (never run by a job): called members only.
package camera;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class SessionUpdateWaiter {
    public final long sessionUpdateId;
    public final CallbackToFutureAdapter.Completer<Object> completer;

    public SessionUpdateWaiter(long sessionUpdateId, CallbackToFutureAdapter.Completer<Object> completer) {
        this.sessionUpdateId = sessionUpdateId;
        this.completer = completer;
    }
}
