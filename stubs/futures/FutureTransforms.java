// Stand-in for CameraX's renamed Futures utility: hands on to androidx.camera's Futures.transformAsync.
package futures;

import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class FutureTransforms {
    public static <I, O> ChainedFuture<O> transform(ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function, Executor executor) {
        return new ChainedFuture<>(Futures.transformAsync(input, function, executor));
    }
}
