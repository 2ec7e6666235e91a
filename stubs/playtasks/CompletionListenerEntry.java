// Stand-in for Play services' completion-listener entry: runs the listener on its executor.
package playtasks;

import java.util.concurrent.Executor;

public final class CompletionListenerEntry {
    public final Executor executor;
    public final Task.Listener listener;

    public CompletionListenerEntry(Executor executor, Task.Listener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void dispatch(Task task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
