// Stand-in for a lazily computed value.
package lazy;

public interface LazyProvider {
    Object get();
}
