/*
 * Handles the end of a trim conversion. It dismisses the trim screen's dialog, re-enables the
 * header card and branches on the session's return code. A zero code turns the output file into a
 * file URI and passes it to openTrimmedVideo. An error code, or any other outcome, shows one of
 * two string resources as a toast; only the last case also logs the session's logs. Every step
 * after the failure check sits inside a try that logs and swallows exceptions, so the block
 * returns Unit.
 */
package app.callbacks;

import android.app.Dialog;
import android.net.Uri;
import android.util.Log;

import app.binding.TrimVideoBinding;
import com.soldenor.resizevideo.converter.presentation.ui.activities.TrimVideoActivity;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import ffmpeg.ConversionSession;
import kotlinx.coroutines.CoroutineScope;
import ffmpeg.ConversionResult;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import utils.DialogUtils;

import java.io.File;

public final class TrimCompletionAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TrimVideoActivity activity;
    public final ConversionSession result;
    public final File outputFile;

    public TrimCompletionAction(TrimVideoActivity trimVideoActivity, ConversionSession conversionSession, File file, Continuation continuation) {
        super(2, continuation);
        this.activity = trimVideoActivity;
        this.result = conversionSession;
        this.outputFile = file;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TrimCompletionAction) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrimCompletionAction(activity, result, outputFile, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ConversionSession conversionSession = result;
        TrimVideoActivity trimVideoActivity = activity;
        // This check sits outside the try, so a failed resume value still propagates.
        ResultKt.throwOnFailure(obj);
        try {
            Dialog dialog = trimVideoActivity.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            TrimVideoBinding playerBinding = trimVideoActivity.binding;
            if (playerBinding == null) {
                // This exception is caught by the catch below and only logged, so a missing
                // binding ends the block quietly after the dialog is closed.
                Intrinsics.throwUninitializedPropertyAccessException("bindingTrimVideo");
                throw null;
            }
            playerBinding.headerCard.setEnabled(true);
            // The code is read from the session's returnCode; a null code skips the success branch
            // and goes on to the isError check.
            ConversionResult conversionResult = conversionSession.returnCode;
            if (conversionResult != null && conversionResult.value == 0) {
                Uri outputUri = Uri.fromFile(outputFile);
                Intrinsics.checkNotNullExpressionValue(outputUri, "fromFile(...)");
                trimVideoActivity.openTrimmedVideo(outputUri);
            } else if (ConversionResult.isError(conversionResult)) {
                String string = trimVideoActivity.getString(2131952045);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                DialogUtils.showToast(trimVideoActivity, string);
            } else {
                String string = trimVideoActivity.getString(2131952046);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                DialogUtils.showToast(trimVideoActivity, string);
                // Only the path that is neither success nor error logs the session logs, under the
                // FFmpeg tag.
                Log.e("FFmpeg", "Error logs: " + conversionSession.getLogs());
            }
        } catch (Exception exception) {
            // Any exception from the steps above, including the missing-binding one, is logged
            // here, and the method still returns Unit.
            Log.e("TrimError", "Error in completion", exception);
        }
        return Unit.INSTANCE;
    }
}
