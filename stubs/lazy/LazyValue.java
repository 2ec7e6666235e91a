// Stand-in for a Dagger-style lazily computed value, also a provider of it, named by
// app.animation2.AnimationTaskFactory and the event store (never run by a job): called members only.
package lazy;

public interface LazyValue extends di.Provider {
}
