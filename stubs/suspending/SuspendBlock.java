// Stand-in for kotlin's SuspendLambda under a renamed name (create takes a ResumeHandle): extends the real
// one, so kotlinx launch runs it.
package suspending;

import continuations.ResumeHandle;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlock extends SuspendLambda implements ResumeHandle {
    public SuspendBlock(int arity, ResumeHandle completion) {
        super(arity, completion);
    }

    public abstract ResumeHandle create(Object value, ResumeHandle completion);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        if (completion instanceof ResumeHandle) {
            return create(value, (ResumeHandle) completion);
        }
        return create(value, new ResumeHandle() {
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
}
