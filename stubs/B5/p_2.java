// Stand-in for Play services' Task (com.google.android.gms.tasks): a result or an error, once;
// continuations (f = continueWithTask, k = onSuccessTask) and completion listeners queued in b
// run on their executors when the task completes; q() runs the queue if already complete.
package B5;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class p_2 {
    public final Listeners b = new Listeners();
    private boolean complete;
    private Object result;
    private Exception error;

    public interface Continuation {
        p_2 then(p_2 task) throws Exception;
    }

    public interface Listener {
        void onComplete(p_2 task);
    }

    public final class Listeners {
        private final List<n_2> queue = new ArrayList<>();

        public void f(n_2 listener) {
            synchronized (p_2.this) {
                queue.add(listener);
            }
        }

        void flush() {
            List<n_2> ready;
            synchronized (p_2.this) {
                ready = new ArrayList<>(queue);
                queue.clear();
            }
            for (n_2 listener : ready) {
                listener.a(p_2.this);
            }
        }
    }

    public static p_2 forResult(Object result) {
        p_2 task = new p_2();
        task.setResult(result);
        return task;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && error == null;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return error;
    }

    public void setResult(Object value) {
        synchronized (this) {
            complete = true;
            result = value;
        }
        q();
    }

    public void setException(Exception e) {
        synchronized (this) {
            complete = true;
            error = e;
        }
        q();
    }

    public p_2 f(Executor executor, Continuation continuation) {
        return chain(executor, continuation, false);
    }

    public p_2 k(Executor executor, Continuation continuation) {
        return chain(executor, continuation, true);
    }

    private p_2 chain(Executor executor, Continuation continuation, boolean onSuccessOnly) {
        p_2 next = new p_2();
        b.f(new n_2(executor, task -> {
            if (onSuccessOnly && !task.isSuccessful()) {
                next.setException(task.getException());
                return;
            }
            try {
                p_2 inner = continuation.then(task);
                inner.b.f(new n_2(Runnable::run, done -> {
                    if (done.isSuccessful()) {
                        next.setResult(done.getResult());
                    } else {
                        next.setException(done.getException());
                    }
                }));
                inner.q();
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        q();
        return next;
    }

    public void q() {
        if (isComplete()) {
            b.flush();
        }
    }
}
