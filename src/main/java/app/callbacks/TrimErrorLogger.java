/*
 * Reports a trim failure. It logs the captured exception's message while the running coroutine is
 * still active, then hides the trim screen's progress bar.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;

import app.binding.TrimVideoBinding;
import com.soldenor.resizevideo.converter.presentation.ui.activities.TrimVideoActivity;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class TrimErrorLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Exception exception;
    /**
     * Receiver scope stored by create; invokeSuspend reads its context to find the Job.
     */
    public Object scope;
    public final TrimVideoActivity activity;

    public TrimErrorLogger(Exception exception, TrimVideoActivity trimVideoActivity, Continuation continuation) {
        super(2, continuation);
        this.exception = exception;
        this.activity = trimVideoActivity;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TrimErrorLogger) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TrimErrorLogger trimErrorLogger = new TrimErrorLogger(exception, activity, continuation);
        // The scope has to be kept here because invokeSuspend only receives the resume value, not
        // the scope.
        trimErrorLogger.scope = obj;
        return trimErrorLogger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ResultKt.throwOnFailure(obj);
        Job job = (Job) coroutineScope.getCoroutineContext().get(Job.Key);
        // A context without a Job counts as active, so the message is logged. A cancelled job
        // skips the log, but the progress bar is still hidden.
        if (job != null ? job.isActive() : true) {
            Log.e("trimming", "Error: " + exception.getMessage());
        }
        TrimVideoBinding playerBinding = activity.binding;
        if (playerBinding != null) {
            playerBinding.progressBar.setVisibility(View.GONE);
            return Unit.INSTANCE;
        }
        // A null binding raises the uninitialized-property exception for bindingTrimVideo; throw
        // null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("bindingTrimVideo");
        throw null;
    }
}
