// Stand-in for CameraX's renamed executor factory (CameraXExecutors).
package concurrency;

import executors.DirectExecutor;

public final class ExecutorFactory {
    private static final DirectExecutor DIRECT = new DirectExecutor();

    public static DirectExecutor directExecutor() {
        return DIRECT;
    }
}
