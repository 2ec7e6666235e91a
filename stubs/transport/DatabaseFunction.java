// Stand-in for data-transport's event-store function applied to its database, named by app.callbacks.ProgressCallback's transport-context role (never run by a job): called members only.
package transport;

public interface DatabaseFunction {
    Object applyTo(Object database);
}
