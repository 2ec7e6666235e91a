// Stand-in for Play services' Tasks.call: runs the callable on the executor into a task.
package b8;

import B5.p_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class b_2 {
    public static p_2 c(Executor executor, Callable<?> callable) {
        p_2 task = new p_2();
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
