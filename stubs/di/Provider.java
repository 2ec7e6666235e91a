// Stand-in for a javax.inject-style Provider.
package di;

public interface Provider {
    Object get();
}
