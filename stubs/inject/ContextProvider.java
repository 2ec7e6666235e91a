// Stand-in for an interface that hands out its wrapped object.
package inject;

public interface ContextProvider {
    Object asSafeParcelable();
}
