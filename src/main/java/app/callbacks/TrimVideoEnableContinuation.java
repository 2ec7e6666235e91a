/*
 * Coroutine body that ends the busy state of the trim screen: it dismisses the activity's dialog
 * if one is set and re-enables headerCard. create rebinds the activity to each continuation, and
 * invoke runs the new copy with Unit. invokeSuspend completes without suspending.
 */
package app.callbacks;

import android.app.Dialog;

import app.binding.TrimVideoBinding;
import com.soldenor.resizevideo.converter.presentation.ui.activities.TrimVideoActivity;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class TrimVideoEnableContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TrimVideoActivity activity;

    public TrimVideoEnableContinuation(TrimVideoActivity trimVideoActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = trimVideoActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrimVideoEnableContinuation(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TrimVideoEnableContinuation) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Dialog transcodeDialog = this.activity.dialog;
        if (transcodeDialog != null) {
            transcodeDialog.dismiss();
        }
        // Dismissal happens before the binding check, so with no binding the dialog still closes
        // and only then is the uninitialized-property exception thrown.
        TrimVideoBinding playerBinding = this.activity.binding;
        if (playerBinding != null) {
            playerBinding.headerCard.setEnabled(true);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bindingTrimVideo");
        throw null;
    }
}
