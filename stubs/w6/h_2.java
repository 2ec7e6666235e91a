// Stand-in for Firebase's direct executor: runs each command on the calling thread.
package w6;

import java.util.concurrent.Executor;

public enum h_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
