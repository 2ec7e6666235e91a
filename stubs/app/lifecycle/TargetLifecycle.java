// Stand-in for a lifecycle listener interface of render targets.
package app.lifecycle;

public interface TargetLifecycle {
}
