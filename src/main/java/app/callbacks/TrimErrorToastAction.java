/*
 * Shows a fixed error string as a toast on the trim screen, then hides its progress bar.
 */
package app.callbacks;

import android.view.View;

import app.binding.TrimVideoBinding;
import com.soldenor.resizevideo.converter.presentation.ui.activities.TrimVideoActivity;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import utils.DialogUtils;

public final class TrimErrorToastAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TrimVideoActivity activity;

    public TrimErrorToastAction(TrimVideoActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TrimErrorToastAction) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the activity is carried over, so each run reads its current binding.
        return new TrimErrorToastAction(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TrimVideoActivity trimVideoActivity = this.activity;
        // The toast is shown before the binding check, so it appears even when the method then
        // throws for a missing binding.
        String string = trimVideoActivity.getString(2131952052);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        DialogUtils.showToast(trimVideoActivity, string);
        TrimVideoBinding playerBinding = trimVideoActivity.binding;
        if (playerBinding != null) {
            // GONE is used, so the bar also stops taking layout space.
            playerBinding.progressBar.setVisibility(View.GONE);
            return Unit.INSTANCE;
        }
        // A null binding raises the uninitialized-property exception for bindingTrimVideo; throw
        // null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("bindingTrimVideo");
        throw null;
    }
}
