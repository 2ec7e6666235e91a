// Stand-in for data-transport's priority-to-int mapping, named by app.callbacks.ProgressCallback's transport-context role (never run by a job): called members only.
package transport;

public final class PriorityCodes {
    public static int codeOf(Priority priority) {
        return priority.ordinal();
    }
}
