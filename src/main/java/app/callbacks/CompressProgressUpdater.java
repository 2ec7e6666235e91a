/*
 * Writes a conversion percentage into the compress screen's loading dialog, both as text in
 * progressText and as the value of progressBar. Both views are looked up in loadingDialog on every
 * run, and either one may be missing without causing an error.
 */
package app.callbacks;

import android.app.Dialog;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.soldenor.resizevideo.converter.R;
import com.soldenor.resizevideo.converter.presentation.ui.activities.CompressVideoActivity;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class CompressProgressUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CompressVideoActivity activity;
    /**
     * Percentage captured at construction; create copies it into each new instance.
     */
    public final int progress;

    public CompressProgressUpdater(CompressVideoActivity compressVideoActivity, int progress, Continuation continuation) {
        super(2, continuation);
        this.activity = compressVideoActivity;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CompressProgressUpdater) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CompressProgressUpdater(activity, progress, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TextView textView;
        ResultKt.throwOnFailure(obj);
        CompressVideoActivity compressVideoActivity = activity;
        Dialog dialog = compressVideoActivity.loadingDialog;
        // If loadingDialog is null, both views stay null and an accepted update only writes the
        // log line.
        ProgressBar progressBar = null;
        if (dialog != null) {
            textView = (TextView) dialog.findViewById(R.id.progressText);
        } else {
            textView = null;
        }
        Dialog progressDialog = compressVideoActivity.loadingDialog;
        if (progressDialog != null) {
            progressBar = (ProgressBar) progressDialog.findViewById(R.id.progressBar);
        }
        int percent = progress;
        // Values above 100 are dropped entirely, including the log line. For example, 42 shows
        // "42%" and sets the bar to 42, while 101 changes nothing.
        if (percent <= 100) {
            if (textView != null) {
                textView.setText(percent + "%");
            }
            if (progressBar != null) {
                progressBar.setProgress(percent);
            }
            // Logged at error level once for each accepted update.
            Log.e("piihjhjhsid", "iiiiiiii: " + percent + "%");
        }
        return Unit.INSTANCE;
    }
}
