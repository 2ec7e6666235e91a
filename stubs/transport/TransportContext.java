// Stand-in for data-transport's transport context (a backend name and a priority), named by
// app.animation2.AnimationTaskFactory and app.callbacks.ProgressCallback (never run by a job): called members only.
package transport;

public final class TransportContext {
    public String backendName;
    public Priority priority;

    public TransportContext withPriority(int priority) {
        return this;
    }
}
