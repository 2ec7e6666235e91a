// Stand-in for the renamed CallbackToFutureAdapter: hands on to androidx.concurrent's adapter.
package futureadapter;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import listenable.ListenableResult;

public final class CallbackFutureAdapter {
    public static <T> ListenableResult<T> getFuture(CallbackToFutureAdapter.Resolver<T> resolver) {
        return new ListenableResult<>(CallbackToFutureAdapter.getFuture(resolver));
    }
}
