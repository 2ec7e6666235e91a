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

/**
 * Callable whose behaviour is picked by actionId: 0 closes the activity, and any other value
 * starts a conversion.
 */
public final class ConvertVideoCallable implements Callable {
    public final int actionId;
    public final ConvertVideoActivity activity;

    public ConvertVideoCallable(ConvertVideoActivity convertVideoActivity, int i) {
        this.actionId = i;
        this.activity = convertVideoActivity;
    }

    @Override
    public final Object call() {
        int i = this.actionId;
        Integer obj = null;
        ConvertVideoActivity convertVideoActivity = this.activity;
        switch (i) {
            case 0:
                // Set before finish() so that ImportVideoActivity sees the flag once this screen
                // is gone.
                ImportVideoActivity.isAdShown = true;
                convertVideoActivity.finish();
                return null;
            default:
                ConvertVideoBinding liVar = convertVideoActivity.binding;
                if (liVar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingConvertVideo");
                    throw null;
                }
                ((MaterialCardView) liVar.startCard).setEnabled(false);
                // Playback is paused and the player released before conversion starts. The
                // released player cannot be used afterwards.
                ExoPlayer player = convertVideoActivity.player;
                if (player != null) {
                    player.setPlayWhenReady(false);
                }
                ExoPlayer exoPlayer = convertVideoActivity.player;
                if (exoPlayer != null) {
                    exoPlayer.release();
                }
                String string = convertVideoActivity.getString(R.string.convert_loading_msg);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = convertVideoActivity.getString(R.string.dialog_btn_txt);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                convertVideoActivity.loadingDialog = DialogUtils.showLoadingDialog(convertVideoActivity, string, string2, new LoadingDialogCancelListener(3, convertVideoActivity));
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(convertVideoActivity);
                // Launches ConvertVideoProcessContinuation in the activity's lifecycle scope, so
                // the work is cancelled when the activity is destroyed.
                BuildersKt.launch(lifecycleScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ConvertVideoProcessContinuation(convertVideoActivity, null));
                Uri uri = convertVideoActivity.videoUri;
                if (uri != null) {
                    obj = DialogUtils.getDuration(convertVideoActivity, uri);
                }
                // Throws when videoUri is null, because obj then stays null.
                Intrinsics.checkNotNull(obj);
                convertVideoActivity.durationSeconds = obj;
                return null;
        }
    }
}
