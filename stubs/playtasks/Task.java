// Stand-in for Play services' Task (com.google.android.gms.tasks): a result or an error, once;
// continuations (continueWith: always, continueOnSuccess: only after a success) and completion
// listeners queued in listeners run on their executors when the task completes; flushIfComplete()
// runs the queue if already complete.
package playtasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class Task {
    public final Listeners listeners = new Listeners();
    private boolean complete;
    private Object result;
    private Exception error;

    public interface Continuation {
        Task then(Task task) throws Exception;
    }

    public interface Listener {
        void onComplete(Task task);
    }

    public final class Listeners {
        private final List<CompletionListenerEntry> queue = new ArrayList<>();

        public void add(CompletionListenerEntry listener) {
            synchronized (Task.this) {
                queue.add(listener);
            }
        }

        void flush() {
            List<CompletionListenerEntry> ready;
            synchronized (Task.this) {
                ready = new ArrayList<>(queue);
                queue.clear();
            }
            for (CompletionListenerEntry listener : ready) {
                listener.dispatch(Task.this);
            }
        }
    }

    public static Task forResult(Object result) {
        Task task = new Task();
        task.setResult(result);
        return task;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && error == null;
    }

    /**
     * Play services' getResult throws when the task is incomplete or failed; this stub just
     * returns the stored value, null in those cases.
     */
    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return error;
    }

    /**
     * A second completion overwrites the first here, whereas Play services' TaskCompletionSource
     * throws once the task is complete.
     */
    public void setResult(Object value) {
        synchronized (this) {
            complete = true;
            result = value;
        }
        flushIfComplete();
    }

    public void setException(Exception e) {
        synchronized (this) {
            complete = true;
            error = e;
        }
        flushIfComplete();
    }

    /**
     * The continuation returns a Task, as in Play services' continueWithTask, not a plain result
     * as in its continueWith.
     */
    public Task continueWith(Executor executor, Continuation continuation) {
        return chain(executor, continuation, false);
    }

    public Task continueOnSuccess(Executor executor, Continuation continuation) {
        return chain(executor, continuation, true);
    }

    private Task chain(Executor executor, Continuation continuation, boolean onSuccessOnly) {
        Task next = new Task();
        listeners.add(new CompletionListenerEntry(executor, task -> {
            if (onSuccessOnly && !task.isSuccessful()) {
                next.setException(task.getException());
                return;
            }
            try {
                Task inner = continuation.then(task);
                inner.listeners.add(new CompletionListenerEntry(Runnable::run, done -> {
                    if (done.isSuccessful()) {
                        next.setResult(done.getResult());
                    } else {
                        next.setException(done.getException());
                    }
                }));
                inner.flushIfComplete();
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        flushIfComplete();
        return next;
    }

    public void flushIfComplete() {
        if (isComplete()) {
            listeners.flush();
        }
    }
}
