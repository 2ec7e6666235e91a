/*
 * Pushes a resize progress percentage into the activity's loading dialog. It looks up a text view
 * and a progress bar in the dialog by resource id, writes the value as text with a percent sign
 * and as the bar's progress, and logs it. Like the package's other suspend lambdas, invoke creates
 * a fresh copy and runs invokeSuspend.
 */
package app.callbacks;

import android.app.Dialog;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import kotlin.Unit;

import com.soldenor.resizevideo.converter.presentation.ui.activities.ResizeVideoActivity;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResizeProgressUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResizeVideoActivity activity;
    public final int progress;

    public ResizeProgressUpdate(ResizeVideoActivity resizeVideoActivity, int progress, Continuation continuation) {
        super(2, continuation);
        this.activity = resizeVideoActivity;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ResizeProgressUpdate) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResizeProgressUpdate(this.activity, this.progress, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows any failure carried in the resumed result before the dialog is read.
        ResultKt.throwOnFailure(obj);
        ResizeVideoActivity resizeVideoActivity = this.activity;
        Dialog dialog = resizeVideoActivity.dialog;
        ProgressBar progressBar = null;
        // With no dialog, both views stay null and only the log line runs. A dialog lacking either
        // id also leaves that view null, because findViewById returns null when nothing matches.
        TextView textView = dialog != null ? (TextView) dialog.findViewById(2131362418) : null;
        Dialog dialog2 = resizeVideoActivity.dialog;
        if (dialog2 != null) {
            progressBar = (ProgressBar) dialog2.findViewById(2131362417);
        }
        int currentProgress = this.progress;
        // Values above 100 are dropped entirely, so 101 leaves the last shown value on screen. Any
        // value up to 100, negatives included, passes through. For example, 42 shows the text 42%
        // and sets the bar to 42.
        if (currentProgress <= 100) {
            if (textView != null) {
                textView.setText(currentProgress + "%");
            }
            if (progressBar != null) {
                progressBar.setProgress(currentProgress);
            }
            Log.e("piihjhjhsid", "executeResizeCommand: " + currentProgress + "%");
        }
        return Unit.INSTANCE;
    }
}
