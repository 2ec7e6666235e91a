/*
 * Pushes one progress value from a running conversion into the activity's loading dialog, updating
 * a percentage label and a progress bar that are looked up by view id. Each task carries a single
 * fixed percentage that create copies for every run. A missing dialog or view skips only that part
 * of the update.
 */
package app.callbacks;

import android.app.Dialog;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.soldenor.resizevideo.converter.presentation.ui.activities.ConvertVideoActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ConversionProgressTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConvertVideoActivity activity;
    public final int progress;

    public ConversionProgressTask(ConvertVideoActivity activity, int progress, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ConversionProgressTask task = (ConversionProgressTask) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConversionProgressTask(activity, progress, completion);
    }

    // Shows the conversion percentage in the progress dialog
    @Override
    public final Object invokeSuspend(Object result) {
        ConvertVideoActivity activity = this.activity;
        Dialog dialog = activity.loadingDialog;
        ProgressBar progressBar = null;
        TextView percentText;
        if (dialog != null) {
            percentText = (TextView) dialog.findViewById(2131362418);
        } else {
            percentText = null;
        }
        Dialog currentDialog = activity.loadingDialog;
        if (currentDialog != null) {
            progressBar = (ProgressBar) currentDialog.findViewById(2131362417);
        }
        int progress = this.progress;
        // Values above 100 are dropped, leaving the last shown value; anything at or below 100 is
        // shown as given, e.g. 42 shows "42%" and sets the bar to 42.
        if (progress <= 100) {
            if (percentText != null) {
                percentText.setText(progress + "%");
            }
            if (progressBar != null) {
                progressBar.setProgress(progress);
            }
            // Logged at error level for each accepted value, so frequent progress updates produce
            // one log line apiece.
            Log.e("piihjhjhsid", "executeResizeCommand: " + progress + "%");
        }
        return Unit.INSTANCE;
    }
}
