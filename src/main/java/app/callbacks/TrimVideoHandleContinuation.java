/*
 * Coroutine body that takes the right edge of the trim screen's footerCard in view pixels and
 * divides it by the scale given at construction. It returns the result as a boxed Float. create
 * passes both the activity and the scale to each new copy, and invokeSuspend returns without
 * suspending.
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

public final class TrimVideoHandleContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TrimVideoActivity activity;
    /**
     * Divisor for the pixel edge. A zero scale gives Infinity, or NaN when the edge is also zero,
     * because float division does not throw.
     */
    public final float scale;

    public TrimVideoHandleContinuation(TrimVideoActivity trimVideoActivity, float scale, Continuation continuation) {
        super(2, continuation);
        this.activity = trimVideoActivity;
        this.scale = scale;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrimVideoHandleContinuation(this.activity, this.scale, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TrimVideoHandleContinuation) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TrimVideoBinding playerBinding = this.activity.binding;
        if (playerBinding != null) {
            float x = playerBinding.footerCard.getX();
            TrimVideoBinding playerBinding2 = this.activity.binding;
            if (playerBinding2 != null) {
                // The right edge is x plus width: with x 100, width 50 and scale 2 the result is
                // 150 / 2 = 75.0. The binding is read twice, and each read is checked on its own.
                return new Float((x + ((float) playerBinding2.footerCard.getWidth())) / this.scale);
            }
            Intrinsics.throwUninitializedPropertyAccessException("bindingTrimVideo");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bindingTrimVideo");
        throw null;
    }
}
