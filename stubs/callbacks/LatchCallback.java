// Stand-in for a renamed blocking-wait interface.
package callbacks;

public interface LatchCallback {
    void awaitCompletion();
}
