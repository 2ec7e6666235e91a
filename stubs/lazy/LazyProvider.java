// Stand-in for a renamed lazily computed value.
package lazy;

public interface LazyProvider {
    Object get();
}
