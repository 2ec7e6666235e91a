/*
 * Closes the compress screen's loading dialog and re-enables the start card, without looking at
 * any conversion result.
 */
package app.callbacks;

import android.app.Dialog;

import com.soldenor.resizevideo.converter.presentation.ui.activities.CompressVideoActivity;
import binding.CompressVideoBinding;
import kotlin.ResultKt;
import com.google.android.material.card.MaterialCardView;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class CompressDismissDialogAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CompressVideoActivity activity;

    public CompressDismissDialogAction(CompressVideoActivity compressVideoActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = compressVideoActivity;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CompressDismissDialogAction) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the activity is passed on, so each run reads that activity's current dialog and
        // binding.
        return new CompressDismissDialogAction(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CompressVideoActivity compressVideoActivity = activity;
        // The dialog is dismissed before the binding check, so it closes even when the method then
        // throws for a missing binding.
        Dialog dialog = compressVideoActivity.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        CompressVideoBinding compressVideoBinding = compressVideoActivity.binding;
        if (compressVideoBinding != null) {
            ((MaterialCardView) compressVideoBinding.startCard).setEnabled(true);
            return Unit.INSTANCE;
        }
        // With no binding, the uninitialized-property exception for bindingCompressVideo is
        // thrown; throw null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("bindingCompressVideo");
        throw null;
    }
}
