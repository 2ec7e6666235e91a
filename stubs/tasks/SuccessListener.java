// Stand-in for a task listener interface: success, failure and error.
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);

    void onFailure();

    void onError(Exception exception);
}
