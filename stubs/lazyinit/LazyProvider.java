// Stand-in for Koin's inject() lazy: hands on to kotlin's synchronized lazy.
package lazyinit;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyProvider<T> {
    private final Lazy<T> lazy;

    @SuppressWarnings("unchecked")
    public LazyProvider(E7.a_2 initializer) {
        this.lazy = LazyKt.lazy(() -> (T) initializer.b());
    }

    public T get() {
        return lazy.getValue();
    }
}
