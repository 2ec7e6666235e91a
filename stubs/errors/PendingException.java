// Stand-in for a library exception that a loader stores and its waiter rethrows.
package errors;

public class PendingException extends Exception {
    public PendingException(String message, Throwable cause) {
        super(message, cause);
    }
}
