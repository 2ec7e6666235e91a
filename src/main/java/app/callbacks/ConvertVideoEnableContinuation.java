/*
 * Coroutine body that ends the busy state of the convert screen. It dismisses the activity's
 * loadingDialog, which ConvertVideoCallable opened, and re-enables the start card that
 * ConvertVideoCallable disabled. create copies the captured activity into a fresh instance for
 * each new continuation, and invoke runs that instance with Unit. invokeSuspend does all the work
 * in one step with no suspension point and returns Unit.
 */
package app.callbacks;

import android.app.Dialog;

import com.soldenor.resizevideo.converter.presentation.ui.activities.ConvertVideoActivity;
import binding.ConvertVideoBinding;
import kotlin.ResultKt;
import com.google.android.material.card.MaterialCardView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ConvertVideoEnableContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConvertVideoActivity activity;

    public ConvertVideoEnableContinuation(ConvertVideoActivity convertVideoActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = convertVideoActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConvertVideoEnableContinuation(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ConvertVideoEnableContinuation) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before any view is touched.
        ResultKt.throwOnFailure(obj);
        Dialog transcodeDialog = this.activity.loadingDialog;
        // A null dialog is skipped, so running this when no dialog was ever opened still
        // re-enables the card.
        if (transcodeDialog != null) {
            transcodeDialog.dismiss();
        }
        ConvertVideoBinding binding = this.activity.binding;
        if (binding != null) {
            ((MaterialCardView) binding.startCard).setEnabled(true);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bindingConvertVideo");
        throw null;
    }
}
