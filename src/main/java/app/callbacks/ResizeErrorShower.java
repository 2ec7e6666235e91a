/*
 * Runs the failure path of a resize: dismisses the activity's loading dialog if one exists,
 * re-enables the resize button and logs the message under the tag resizing. Like the other suspend
 * lambdas in this package, invoke builds a fresh instance through create and runs invokeSuspend,
 * which needs the activity's binding to be assigned.
 */
package app.callbacks;

import android.app.Dialog;
import android.util.Log;

import app.binding.ResizeVideoBinding;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.soldenor.resizevideo.converter.presentation.ui.activities.ResizeVideoActivity;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResizeErrorShower extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResizeVideoActivity activity;
    public final String message;

    public ResizeErrorShower(ResizeVideoActivity resizeVideoActivity, String message, Continuation continuation) {
        super(2, continuation);
        this.activity = resizeVideoActivity;
        this.message = message;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ResizeErrorShower) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResizeErrorShower(this.activity, this.message, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows any failure carried in the resumed result before any view is touched.
        ResultKt.throwOnFailure(obj);
        ResizeVideoActivity resizeVideoActivity = this.activity;
        Dialog dialog = resizeVideoActivity.dialog;
        if (dialog != null) {
            // A null dialog is skipped, so this still runs if the loading dialog was never shown.
            dialog.dismiss();
        }
        ResizeVideoBinding binding = resizeVideoActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingResizeVideo");
            throw null;
        }
        // ResizeVideoTask disables mcResize when a resize starts. Re-enabling it here lets the
        // user start another attempt.
        binding.mcResize.setEnabled(true);
        // The result is the int returned by Log.e, boxed, rather than Unit.
        return new Integer(Log.e("resizing", "showError: " + this.message));
    }
}
