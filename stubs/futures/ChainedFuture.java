// Stand-in for CameraX's renamed chained future (the result of a transform): hands on to Guava's future.
package futures;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public final class ChainedFuture<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V> {
    public ChainedFuture(ListenableFuture<V> future) {
        super(future);
    }
}
