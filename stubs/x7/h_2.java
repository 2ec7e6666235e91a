// Stand-in for the renamed kotlin SuspendLambda (create named l, invokeSuspend named n): extends the real
// one, so kotlinx launch/withContext run it.
package x7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class h_2 extends SuspendLambda implements v7.c_2, E7.p_2 {
    public h_2(int arity, v7.c_2 completion) {
        super(arity, completion);
    }

    public abstract v7.c_2 l(Object value, v7.c_2 completion);

    public abstract Object n(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        if (completion instanceof v7.c_2) {
            return l(value, (v7.c_2) completion);
        }
        return l(value, new v7.c_2() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        });
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return n(result);
    }

    // The runtime's undispatched start calls invoke with its own scope and completion.
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((h_2) create(scope, (Continuation) completion)).n(r7.i.a);
    }
}
