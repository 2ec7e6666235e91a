// Stand-in for the camera library's lambda that lifts a plain Function into an AsyncFunction
// (Futures.transform): the function's result becomes an immediate future.
package cameraprovider;

import androidx.arch.core.util.Function;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

public final class AsyncFunctionAdapter implements AsyncFunction<Object, Object> {
    public final Function<Object, Object> function;

    public AsyncFunctionAdapter(int kind, Function<Object, Object> function) {
        this.function = function;
    }

    @Override
    public ListenableFuture<Object> apply(Object input) {
        return Futures.immediateFuture(function.apply(input));
    }
}
