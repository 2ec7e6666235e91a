// Stand-in for a renamed javax.inject-style Provider.
package di;

public interface Provider {
    Object get();
}
