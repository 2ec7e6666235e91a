/*
 * Callable for the trim screen's save flow, chosen by mode. Mode 0 sets
 * ImportVideoActivity.isAdShown and finishes the activity. Any other mode pauses playback and runs
 * the range checks inside a labeled block. On success it disables the header card, stores a
 * loading dialog in activity.dialog and launches TrimCoroutine on the IO dispatcher. After the
 * block, whether the checks passed or failed, it looks up the video duration and stores it in
 * durationSeconds.
 */
package app.callbacks;

import android.net.Uri;

import app.binding.TrimVideoBinding;

import com.soldenor.resizevideo.converter.presentation.ui.activities.ImportVideoActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.TrimVideoActivity;

import dialog.LoadingDialogCancelListener;
import kotlin.jvm.internal.Intrinsics;
import utils.DialogUtils;

import java.util.concurrent.Callable;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Mode 0 closes the trim screen. Otherwise playback is paused, the typed start and end
 * times are checked when {@code trimInProgress} is set, and the trim is started with a
 * loading dialog unless a check failed.
 */
public final class TrimSaveTask
        implements Callable {

    public final int mode;

    public final TrimVideoActivity activity;

    public TrimSaveTask(TrimVideoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object call() {
        switch (mode) {
            case 0: {
                // The static flag is set before finish(), so it is already true when the activity
                // starts closing.
                ImportVideoActivity.isAdShown = true;
                activity.finish();

                return null;
            }

            default: {
                TrimVideoActivity trimActivity = activity;
                // This first check guards the whole branch; the same local binding is used later
                // to disable the header card.
                TrimVideoBinding binding = trimActivity.binding;

                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingTrimVideo");

                    throw null;
                }

                // Playback is paused before any check, so a rejected range still leaves the video
                // paused.
                trimActivity.pausePlayback();

                // Each failed check shows one toast and breaks out of this block. That skips the
                // dialog and the coroutine but not the duration lookup after the block.
                validation: {

                    // With trimInProgress false the typed times are not checked at all, and the
                    // trim starts directly.
                    if (activity.trimInProgress) {
                        TrimVideoBinding inputBinding = activity.binding;

                        if (inputBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingTrimVideo");

                            throw null;
                        }

                        // searchInput holds the start time and titleInput holds the end time.
                        String startText = inputBinding.searchInput.getText().toString();

                        inputBinding = activity.binding;

                        if (inputBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingTrimVideo");

                            throw null;
                        }

                        String endText = inputBinding.titleInput.getText().toString();
                        Integer startSeconds = activity.parseTimeToSeconds(startText);
                        Integer endSeconds = activity.parseTimeToSeconds(endText);

                        // parseTimeToSeconds returns null for text it cannot read, and a null for
                        // either time stops the save.
                        if (startSeconds == null || endSeconds == null) {

                            String message = activity.getString(2131951733);

                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            DialogUtils.showToast(activity, message);
                            break validation;
                        }

                        if (startSeconds < 0) {

                            String message = activity.getString(2131952028);

                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            DialogUtils.showToast(activity, message);
                            break validation;
                        }

                        // The product is computed in int and widened to long for the comparison.
                        // For example, an end of 90 gives 90000 ms, which is rejected for a 60000
                        // ms video, while an end of 60 passes.
                        if (endSeconds * 1000 > activity.durationMs) {

                            String message = activity.getString(2131951731);

                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            DialogUtils.showToast(activity, message);
                            break validation;
                        }

                        // Equal times are rejected too: a start of 10 and an end of 10 gives an
                        // empty range.
                        if (startSeconds >= endSeconds) {

                            String message = activity.getString(2131952029);

                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            DialogUtils.showToast(activity, message);
                            break validation;
                        }
                    }

                    // Disabled only once the checks pass, so a rejected range can be fixed and saved.
                    binding.headerCard.setEnabled(false);

                    String message = activity.getString(2131952047);

                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");

                    String buttonText = activity.getString(2131952042);

                    Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");

                    activity.dialog = DialogUtils.showLoadingDialog(
                        activity,
                        message,
                        buttonText,
                        new LoadingDialogCancelListener(6, activity)
                    );

                    // lifecycleScope belongs to the activity, so the trim coroutine is cancelled
                    // if the activity is destroyed.
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);
                    TrimCoroutine trimCoroutine = new TrimCoroutine(activity, null);

                    BuildersKt.launch(lifecycleScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, trimCoroutine);
                }

                Integer durationSeconds;
                Uri videoUri = activity.videoUri;

                if (videoUri != null) {
                    durationSeconds = DialogUtils.getDuration(activity, videoUri);

                } else {
                    durationSeconds = null;
                }

                // A null videoUri or a failed duration lookup throws NullPointerException here,
                // after any dialog and coroutine were already started.
                Intrinsics.checkNotNull(durationSeconds);
                activity.durationSeconds = durationSeconds;
            }
        }
        return null;
    }
}
