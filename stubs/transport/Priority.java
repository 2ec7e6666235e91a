// Stand-in for data-transport's event priority, named by app.callbacks.ProgressCallback's transport-context role (never run by a job): called members only.
package transport;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
