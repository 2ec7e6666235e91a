/*
 * Shows one fixed string resource as a toast over the compress screen through
 * DialogUtils.showToast.
 */
package app.callbacks;

import android.content.Context;

import com.soldenor.resizevideo.converter.presentation.ui.activities.CompressVideoActivity;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import utils.DialogUtils;

public final class CompressToastAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CompressVideoActivity activity;

    public CompressToastAction(CompressVideoActivity compressVideoActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = compressVideoActivity;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CompressToastAction) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CompressToastAction(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The activity serves as the Context both to resolve the string and to show the toast.
        Context context = activity;
        String string = context.getString(2131951791);
        // Throws if getString returned null, so showToast is never handed a null message.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        DialogUtils.showToast(context, string);
        // Nothing else on the screen changes; the dialog and the start card are left as they are.
        return Unit.INSTANCE;
    }
}
