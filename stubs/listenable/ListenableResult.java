// Stand-in for the camera library's renamed ListenableFuture type: hands on to Guava's future.
package listenable;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public class ListenableResult<V> extends ForwardingListenableFuture.SimpleForwardingListenableFuture<V> {
    public ListenableResult(ListenableFuture<V> future) {
        super(future);
    }
}
