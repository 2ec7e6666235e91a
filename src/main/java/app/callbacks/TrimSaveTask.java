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
                // Set before finish(), so the flag is already true when this screen closes.
                ImportVideoActivity.isAdShown = true;
                activity.finish();

                return null;
            }

            default: {
                TrimVideoActivity tActivity = activity;
                TrimVideoBinding tBind = tActivity.binding;

                if (tBind == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingTrimVideo");

                    throw null;
                }

                tActivity.pausePlayback();

                // Any failed check breaks out of this block, which skips the dialog and the trim
                // job; the duration lookup after the block runs either way.
                validation: {

                    // With trimInProgress false, no time is checked and the trim starts directly.
                    if (activity.trimInProgress) {
                        TrimVideoBinding pBind1 = activity.binding;

                        if (pBind1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingTrimVideo");

                            throw null;
                        }

                        String sText = pBind1.searchInput.getText().toString();

                        pBind1 = activity.binding;

                        if (pBind1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingTrimVideo");

                            throw null;
                        }

                        String sText1 = pBind1.titleInput.getText().toString();
                        Integer startTInt = activity.parseTimeToSeconds(sText);
                        Integer endTInt = activity.parseTimeToSeconds(sText1);

                        // Checks run in this order and only the first failure shows a toast, so
                        // unreadable input is reported before any range problem.
                        if (startTInt == null || endTInt == null) {

                            String rString = activity.getString(2131951733);

                            Intrinsics.checkNotNullExpressionValue((Object) rString, "getString(...)");
                            DialogUtils.showToast(activity, rString);
                            break validation;
                        }

                        if (startTInt < 0) {

                            String rString = activity.getString(2131952028);

                            Intrinsics.checkNotNullExpressionValue((Object) rString, "getString(...)");
                            DialogUtils.showToast(activity, rString);
                            break validation;
                        }

                        // The end is in seconds and durationMs in milliseconds: an end of 90
                        // becomes 90000 ms and fails against an 85000 ms video, while ending
                        // exactly at the duration passes.
                        if (endTInt * 1000 > activity.durationMs) {

                            String rString = activity.getString(2131951731);

                            Intrinsics.checkNotNullExpressionValue((Object) rString, "getString(...)");
                            DialogUtils.showToast(activity, rString);
                            break validation;
                        }

                        // Equal start and end is rejected too, so an accepted range is always at
                        // least one whole second.
                        if (startTInt >= endTInt) {

                            String rString = activity.getString(2131952029);

                            Intrinsics.checkNotNullExpressionValue((Object) rString, "getString(...)");
                            DialogUtils.showToast(activity, rString);
                            break validation;
                        }
                    }

                    // Disabled only once the checks pass, so a rejected range can be fixed and saved.
                    tBind.headerCard.setEnabled(false);

                    String rString = activity.getString(2131952047);

                    Intrinsics.checkNotNullExpressionValue((Object) rString, "getString(...)");

                    String rStringO = activity.getString(2131952042);

                    Intrinsics.checkNotNullExpressionValue((Object) rStringO, "getString(...)");

                    activity.dialog = DialogUtils.showLoadingDialog(
                        activity,
                        rString,
                        rStringO,
                        new LoadingDialogCancelListener(6, activity)
                    );

                    LifecycleCoroutineScope rScopeE = LifecycleOwnerKt.getLifecycleScope(activity);
                    TrimCoroutine trimCor = new TrimCoroutine(activity, null);

                    BuildersKt.launch(rScopeE, Dispatchers.getIO(), CoroutineStart.DEFAULT, trimCor);
                }

                Integer cValInt;
                Uri intentU = activity.videoUri;

                if (intentU != null) {
                    cValInt = DialogUtils.getDuration(activity, intentU);

                } else {
                    cValInt = null;
                }

                // A null videoUri or duration throws NullPointerException here, after the trim job
                // may already have been launched.
                Intrinsics.checkNotNull(cValInt);
                activity.durationSeconds = cValInt;
            }
        }
        return null;
    }
}
