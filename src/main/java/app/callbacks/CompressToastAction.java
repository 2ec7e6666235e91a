package app.callbacks;

import android.content.Context;

import com.soldenor.resizevideo.converter.presentation.ui.activities.CompressVideoActivity;
import com.google.android.gms.internal.play_billing.h0_2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import utils.DialogUtils;

/**
 * Shows one fixed resource string on the compress screen through DialogUtils.
 */
public final class CompressToastAction extends SuspendLambda implements Function2 {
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
        h0_2.K(obj);
        // The activity serves as the Context for both the lookup and the message. No binding is
        // touched, so an unset binding cannot make this throw.
        Context context = activity;
        String string = context.getString(2131951791);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        DialogUtils.show(context, string);
        return Unit.INSTANCE;
    }
}
