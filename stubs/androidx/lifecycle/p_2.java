// Stand-in for the renamed androidx.lifecycle.LifecycleCoroutineScope: the real lifecycleScope's context.
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;

public final class p_2 implements P7.t_2 {
    public final LifecycleCoroutineScope scope;

    public p_2(LifecycleCoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
