// Stand-in for Play services' TaskExecutors: mainThread is the main-thread executor.
package playtasks;

public final class TaskExecutors {
    public static final MainThreadExecutor mainThread = new MainThreadExecutor();
}
