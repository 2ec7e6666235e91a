// Stand-in for a blocking-wait interface.
package callbacks;

public interface LatchCallback {
    void awaitCompletion();
}
