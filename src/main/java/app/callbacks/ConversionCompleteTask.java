/*
 * Runs on the activity once a video conversion session has ended: it closes the progress dialog,
 * turns the start card back on, then branches on the session's return code. A code whose value is
 * 0 sends the output URI to the saved-videos screen and finishes the converter. A cancelled code
 * shows a toast, and any other result logs the session output before showing a different toast.
 * The coroutine machinery builds a fresh copy through create before each run, so the activity,
 * session and URI are captured once at construction.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.soldenor.resizevideo.converter.presentation.ui.activities.ConvertVideoActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.SavedVideosActivity;
import binding.ConvertVideoBinding;
import com.google.android.material.card.MaterialCardView;

import kotlin.coroutines.Continuation;
import ffmpeg.ConversionSession;
import kotlin.jvm.functions.Function2;
import ffmpeg.ConversionResult;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import utils.DialogUtils;

public final class ConversionCompleteTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConvertVideoActivity activity;
    public final ConversionSession session;
    public final Uri outputUri;

    public ConversionCompleteTask(ConvertVideoActivity activity, ConversionSession session, Uri outputUri, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.session = session;
        this.outputUri = outputUri;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke binds a new task to the given continuation and runs its body at once; the
        // incoming scope is ignored and Unit is returned whatever the body did.
        ConversionCompleteTask task = (ConversionCompleteTask) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ConversionSession session = this.session;
        Uri outputUri = this.outputUri;
        return new ConversionCompleteTask(activity, session, outputUri, completion);
    }

    // Closes the progress dialog and opens the saved video, or reports a cancelled or failed conversion
    @Override
    public final Object invokeSuspend(Object result) {
        ConversionSession session = this.session;
        ConvertVideoActivity activity = this.activity;
        try {
            // A null dialog is skipped, so completion still goes on when the dialog was never
            // created or has already been cleared.
            Dialog dialog = activity.loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            ConvertVideoBinding binding = activity.binding;
            ((MaterialCardView) binding.startCard).setEnabled(true);
            ConversionResult returnCode = session.returnCode;
            // Success needs a non-null code whose value is exactly 0; a null code is never treated
            // as success and moves on to the cancelled check.
            if ((returnCode == null || returnCode.value != 0 ? 0 : 1) != 0) {
                Intent intent = new Intent(activity, SavedVideosActivity.class);
                intent.putExtra("saved_video", outputUri.toString());
                activity.startActivity(intent);
                // Finishing right after starting SavedVideosActivity drops the converter from the
                // back stack, so Back from the saved screen does not return to it.
                activity.finish();
            } else if (ConversionResult.isCancelled(returnCode)) {
                String string = activity.getString(2131951719);
                DialogUtils.showToast(activity, string);
            } else {
                Log.e("FFmpegError", "Conversion failed: " + session.getOutput());
                String string = activity.getString(2131951710);
                DialogUtils.showToast(activity, string);
            }
        } catch (Exception e) {
            // Any exception in the steps above, such as a null binding, is logged and swallowed,
            // so the screen stays as far as the steps got, with no toast shown.
            Log.e("FFmpegError", "Error in completion", e);
        }
        return Unit.INSTANCE;
    }
}
