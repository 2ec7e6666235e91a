// Stand-in for a renamed lifecycle listener interface of render targets.
package app.lifecycle;

public interface TargetLifecycle {
}
