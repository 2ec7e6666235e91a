/*
 * Runs one of two follow-up actions for the convert screen, chosen by the id it is built with. Id
 * 0 sets ImportVideoActivity.isAdShown and closes the screen. Every other id starts a conversion:
 * it disables the start card, stops and releases the preview player, and opens a loading dialog
 * that it stores in the activity's loadingDialog. It then launches ConvertVideoProcessContinuation
 * on the IO dispatcher in the activity's lifecycle scope and records the video's duration.
 * ConvertVideoClickListener builds this with id 1 as the callback it hands to the ad manager.
 */
package app.callbacks;

import android.net.Uri;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.exoplayer.ExoPlayer;

import utils.DialogUtils;
import com.soldenor.resizevideo.converter.R;
import com.soldenor.resizevideo.converter.presentation.ui.activities.ConvertVideoActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.ImportVideoActivity;
import binding.ConvertVideoBinding;
import com.google.android.material.card.MaterialCardView;

import dialog.LoadingDialogCancelListener;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ConvertVideoCallable implements Callable {
    /**
     * Selects the branch in call: 0 finishes the activity, and any other value runs the conversion
     * path.
     */
    public final int actionId;
    public final ConvertVideoActivity activity;

    public ConvertVideoCallable(ConvertVideoActivity convertVideoActivity, int actionId) {
        this.actionId = actionId;
        this.activity = convertVideoActivity;
    }

    /**
     * Always returns null; the work is done through side effects on the activity.
     */
    @Override
    public final Object call() {
        Integer durationSeconds = null;
        ConvertVideoActivity convertVideoActivity = this.activity;
        switch (this.actionId) {
            case 0:
                ImportVideoActivity.isAdShown = true;
                convertVideoActivity.finish();
                return null;
            default:
                ConvertVideoBinding binding = convertVideoActivity.binding;
                // binding is a late-initialized property, so reading it before the activity sets
                // it throws instead of carrying on with a null view.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingConvertVideo");
                    throw null;
                }
                ((MaterialCardView) binding.startCard).setEnabled(false);
                // The player is paused and then released, each step only when the activity has a
                // player; a null player skips both.
                ExoPlayer player = convertVideoActivity.player;
                if (player != null) {
                    player.setPlayWhenReady(false);
                }
                ExoPlayer exoPlayer = convertVideoActivity.player;
                if (exoPlayer != null) {
                    exoPlayer.release();
                }
                String message = convertVideoActivity.getString(R.string.convert_loading_msg);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                String buttonText = convertVideoActivity.getString(R.string.dialog_btn_txt);
                Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
                // The dialog is kept in the activity so ConvertVideoEnableContinuation can later
                // dismiss it; what cancel id 3 does is decided inside LoadingDialogCancelListener.
                convertVideoActivity.loadingDialog = DialogUtils.showLoadingDialog(convertVideoActivity, message, buttonText, new LoadingDialogCancelListener(3, convertVideoActivity));
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(convertVideoActivity);
                // launch returns at once, so the duration lookup below runs on the calling thread
                // while the background job may already be running, and durationSeconds is written
                // after the job has started.
                BuildersKt.launch(lifecycleScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ConvertVideoProcessContinuation(convertVideoActivity, null));
                Uri uri = convertVideoActivity.videoUri;
                if (uri != null) {
                    durationSeconds = DialogUtils.getDuration(convertVideoActivity, uri);
                }
                // Throws when videoUri is null, because durationSeconds then stays null.
                Intrinsics.checkNotNull(durationSeconds);
                convertVideoActivity.durationSeconds = durationSeconds;
                return null;
        }
    }
}
