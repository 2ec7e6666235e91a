/*
 * Coroutine body that reads the width of the trim screen's container view and returns it as a
 * boxed Float; for example, 1080 pixels becomes 1080.0. create binds the activity to each new
 * continuation, and invokeSuspend returns without suspending.
 */
package app.callbacks;

import app.binding.TrimVideoBinding;
import com.soldenor.resizevideo.converter.presentation.ui.activities.TrimVideoActivity;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class TrimVideoWidthContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TrimVideoActivity activity;

    public TrimVideoWidthContinuation(TrimVideoActivity trimVideoActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = trimVideoActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrimVideoWidthContinuation(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TrimVideoWidthContinuation) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TrimVideoBinding playerBinding = this.activity.binding;
        if (playerBinding != null) {
            // getWidth is 0 until the view has been laid out, so reading it before layout returns
            // 0.0.
            return new Float((float) playerBinding.container.getWidth());
        }
        Intrinsics.throwUninitializedPropertyAccessException("bindingTrimVideo");
        throw null;
    }
}
