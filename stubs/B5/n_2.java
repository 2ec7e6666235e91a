// Stand-in for Play services' completion-listener entry: runs the listener on its executor.
package B5;

import java.util.concurrent.Executor;

public final class n_2 {
    public final Executor executor;
    public final p_2.Listener listener;

    public n_2(Executor executor, p_2.Listener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void a(p_2 task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
