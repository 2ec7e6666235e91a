/*
 * Runs once a compress conversion has finished. It closes the activity's loading dialog,
 * re-enables the start card, and then branches on the conversion result. A zero result value hands
 * the input path, output path and output file to OpenCompressedVideoJob, which is launched on the
 * IO dispatcher in the activity's lifecycle scope. An error result, or any other outcome, shows
 * one of two string resources as a toast. The activity's binding must be set before this runs, or
 * the block throws after the dialog is already closed.
 */
package app.callbacks;

import android.app.Dialog;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.soldenor.resizevideo.converter.presentation.ui.activities.CompressVideoActivity;
import binding.CompressVideoBinding;
import kotlin.ResultKt;
import com.google.android.material.card.MaterialCardView;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import ffmpeg.ConversionResult;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import utils.DialogUtils;

import java.io.File;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CompressCompletionAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CompressVideoActivity activity;
    public final ConversionResult result;
    public final String inputPath;
    public final String outputPath;
    public final File outputFile;

    /**
     * Arity 2 matches the scope and continuation pair that invoke receives.
     */
    public CompressCompletionAction(CompressVideoActivity activity, ConversionResult result, String inputPath, String outputPath, File outputFile, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.result = result;
        this.inputPath = inputPath;
        this.outputPath = outputPath;
        this.outputFile = outputFile;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call builds a fresh instance through create and starts it with Unit, so the
        // captured values are copied into every run.
        return ((CompressCompletionAction) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CompressCompletionAction(activity, result, inputPath, outputPath, outputFile, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any UI is touched.
        ResultKt.throwOnFailure(obj);
        CompressVideoActivity compressVideoActivity = activity;
        Dialog dialog = compressVideoActivity.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        CompressVideoBinding compressVideoBinding = compressVideoActivity.binding;
        if (compressVideoBinding != null) {
            ((MaterialCardView) compressVideoBinding.startCard).setEnabled(true);
            ConversionResult conversionResult = result;
            // A null result skips the success branch and goes on to the isError check.
            if (conversionResult != null && conversionResult.value == 0) {
                // Continue with the output file on the IO dispatcher
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(compressVideoActivity);
                // launch returns at once, so Unit is returned while the job may still be running.
                BuildersKt.launch(lifecycleScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new OpenCompressedVideoJob(inputPath, outputPath, compressVideoActivity, outputFile, null));
            } else if (ConversionResult.isError(conversionResult)) {
                String string = compressVideoActivity.getString(2131951707);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                DialogUtils.showToast(compressVideoActivity, string);
            } else {
                String string = compressVideoActivity.getString(2131951708);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                DialogUtils.showToast(compressVideoActivity, string);
            }
            return Unit.INSTANCE;
        }
        // With no binding, Kotlin's uninitialized-property exception naming bindingCompressVideo
        // is thrown; the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("bindingCompressVideo");
        throw null;
    }
}
