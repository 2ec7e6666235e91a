// Stand-in for Play services' Tasks.call: runs the callable on the executor into a task.
package playtasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Tasks {
    public static Task call(Executor executor, Callable<?> callable) {
        Task task = new Task();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }
}
