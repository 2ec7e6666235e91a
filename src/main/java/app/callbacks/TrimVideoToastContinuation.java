/*
 * Coroutine body that shows the error_try_again message as a toast on the trim screen through
 * DialogUtils.showToast, doing for TrimVideoActivity what ConvertVideoToastContinuation does for
 * the convert screen. Each create binds the activity to a new continuation, and invokeSuspend runs
 * once without suspending and returns Unit.
 */
package app.callbacks;

import utils.DialogUtils;
import com.soldenor.resizevideo.converter.R;
import com.soldenor.resizevideo.converter.presentation.ui.activities.TrimVideoActivity;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class TrimVideoToastContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TrimVideoActivity activity;

    public TrimVideoToastContinuation(TrimVideoActivity trimVideoActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = trimVideoActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrimVideoToastContinuation(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TrimVideoToastContinuation) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure handed in as the result is rethrown here, so in that case no toast is shown.
        ResultKt.throwOnFailure(obj);
        TrimVideoActivity trimVideoActivity = this.activity;
        String string = trimVideoActivity.getString(R.string.error_try_again);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        DialogUtils.showToast(trimVideoActivity, string);
        return Unit.INSTANCE;
    }
}
