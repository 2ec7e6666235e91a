/*
 * Coroutine body that shows the error_try_again message as a toast on the convert screen through
 * DialogUtils.showToast. create rebinds the captured activity to each new continuation, and invoke
 * starts that copy with Unit. invokeSuspend runs straight through and returns Unit.
 */
package app.callbacks;

import utils.DialogUtils;
import com.soldenor.resizevideo.converter.R;
import com.soldenor.resizevideo.converter.presentation.ui.activities.ConvertVideoActivity;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ConvertVideoToastContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConvertVideoActivity activity;

    public ConvertVideoToastContinuation(ConvertVideoActivity convertVideoActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = convertVideoActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConvertVideoToastContinuation(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ConvertVideoToastContinuation) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ConvertVideoActivity convertVideoActivity = this.activity;
        // The text is read from the activity's resources each time this runs, and the null check
        // stops a null string from reaching showToast.
        String string = convertVideoActivity.getString(R.string.error_try_again);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        DialogUtils.showToast(convertVideoActivity, string);
        return Unit.INSTANCE;
    }
}
