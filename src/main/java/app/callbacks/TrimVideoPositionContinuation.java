/*
 * Coroutine body that returns the left edge of the trim screen's footerCard divided by the scale
 * given at construction, boxed as a Float. It is the counterpart of the right-edge value from
 * TrimVideoHandleContinuation, and its create, invoke and invokeSuspend follow the same one-step
 * pattern.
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

public final class TrimVideoPositionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TrimVideoActivity activity;
    /**
     * Divisor for the x position; a zero scale yields Infinity or NaN rather than an exception.
     */
    public final float scale;

    public TrimVideoPositionContinuation(TrimVideoActivity trimVideoActivity, float scale, Continuation continuation) {
        super(2, continuation);
        this.activity = trimVideoActivity;
        this.scale = scale;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrimVideoPositionContinuation(this.activity, this.scale, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TrimVideoPositionContinuation) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TrimVideoBinding playerBinding = this.activity.binding;
        if (playerBinding != null) {
            // getX includes any translation of the card; for example, x 120 with scale 4 returns
            // 30.0.
            return new Float(playerBinding.footerCard.getX() / this.scale);
        }
        Intrinsics.throwUninitializedPropertyAccessException("bindingTrimVideo");
        throw null;
    }
}
