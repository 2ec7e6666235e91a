/*
 * A Callable run for the resize screen. Mode 0 sets the import screen's static ad flag and
 * finishes the activity. Any other mode prepares and launches a resize: it disables the resize
 * button, pauses playback, reads the source duration, shows a cancellable loading dialog, and
 * launches ResizeVideoCoroutine on the IO dispatcher. The dialog is stored in activity.dialog, the
 * field ResizeProgressUpdate and ResizeErrorShower later read. The duration from
 * DialogUtils.getDuration is stored in durationSeconds.
 */
package app.callbacks;

import android.media.MediaMetadataRetriever;
import android.net.Uri;


import app.binding.ResizeVideoBinding;

import kotlin.jvm.internal.Intrinsics;

import com.soldenor.resizevideo.converter.presentation.ui.activities.ImportVideoActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.ResizeVideoActivity;

import dialog.LoadingDialogCancelListener;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import kotlinx.coroutines.Dispatchers;
import kotlin.text.StringsKt;
import utils.DialogUtils;

import java.util.concurrent.Callable;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ResizeVideoTask implements Callable {
    public final int mode;
    public final ResizeVideoActivity activity;

    public ResizeVideoTask(ResizeVideoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object call() throws Exception {
        ResizeVideoActivity resizeVideoActivity = this.activity;
        switch (this.mode) {
            case 0:
                // The static flag is set before finish().
                ImportVideoActivity.isAdShown = true;
                resizeVideoActivity.finish();
                return null;
            default:
                ResizeVideoBinding binding = resizeVideoActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingResizeVideo");
                    throw null;
                }
                // The resize button is disabled first. ResizeErrorShower is what turns it back on
                // after a failure.
                binding.mcResize.setEnabled(false);
                ExoPlayer activityPlayer = resizeVideoActivity.player;
                // Both the activity's player field and the player attached to the view are
                // handled. The null checks let this run before a player exists.
                if (activityPlayer != null) {
                    activityPlayer.setPlayWhenReady(false);
                }
                ExoPlayer activityPlayer2 = resizeVideoActivity.player;
                if (activityPlayer2 != null) {
                    activityPlayer2.getPlaybackState();
                }
                ResizeVideoBinding binding2 = resizeVideoActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingResizeVideo");
                    throw null;
                }
                // The player attached to the view is checked apart from the activity's player
                // field. It is paused again only if it reports playback state STATE_READY with
                // play-when-ready set and no suppression reason.
                Player player = binding2.playerView.getPlayer();
                if (player != null) {
                    // The view's player is cast to ExoPlayer. A different Player type there would
                    // throw ClassCastException.
                    ExoPlayer viewPlayer = (ExoPlayer) player;
                    if (viewPlayer.getPlaybackState() == Player.STATE_READY && viewPlayer.getPlayWhenReady()) {
                        if (viewPlayer.getPlaybackSuppressionReason() == Player.PLAYBACK_SUPPRESSION_REASON_NONE) {
                            ResizeVideoBinding binding3 = resizeVideoActivity.binding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingResizeVideo");
                                throw null;
                            }
                            Player player2 = binding3.playerView.getPlayer();
                            if (player2 != null) {
                                ExoPlayer viewPlayer2 = (ExoPlayer) player2;
                                viewPlayer2.setPlayWhenReady(false);
                            }
                        }
                    }
                }
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                String durationText;
                // Released before the dialog and the job start, so the retriever is not held while
                // the resize runs, and also when the source can't be read.
                try {
                    // If the source cannot be opened, the exception leaves call() through the
                    // finally, after mcResize has already been disabled and before any dialog is
                    // shown.
                    mediaMetadataRetriever.setDataSource(resizeVideoActivity, resizeVideoActivity.videoUri);
                    durationText = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                } finally {
                    mediaMetadataRetriever.release();
                }
                Long parsedDuration;
                long duration;
                // METADATA_KEY_DURATION is in milliseconds. A missing or non-numeric value becomes
                // 0, so "12500" gives 12500 and "abc" gives 0. This millisecond value, not
                // durationSeconds, is the one passed to the coroutine.
                if (durationText != null && (parsedDuration = StringsKt.toLongOrNull(durationText)) != null) {
                    duration = parsedDuration;
                } else {
                    duration = 0L;
                }
                String message = resizeVideoActivity.getString(2131951994);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                String buttonText = resizeVideoActivity.getString(2131951991);
                Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");
                // The dialog text and button label come from string resources.
                // LoadingDialogCancelListener in mode 5 receives the activity.
                resizeVideoActivity.dialog = DialogUtils.showLoadingDialog(resizeVideoActivity, message, buttonText, new LoadingDialogCancelListener(5, resizeVideoActivity));
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(resizeVideoActivity);
                // The job runs in the activity's lifecycle scope, so it is cancelled when the
                // activity is destroyed. It runs on the IO dispatcher, and call() returns without
                // waiting for it.
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ResizeVideoCoroutine(resizeVideoActivity, duration, null));
                Uri uri = resizeVideoActivity.videoUri;
                Integer durationSeconds;
                if (uri != null) {
                    durationSeconds = DialogUtils.getDuration(resizeVideoActivity, uri);
                } else {
                    durationSeconds = null;
                }
                // A null videoUri gives null here, and checkNotNull then throws
                // NullPointerException after the job has already been launched.
                Intrinsics.checkNotNull(durationSeconds);
                resizeVideoActivity.durationSeconds = durationSeconds;
                return null;
        }
    }
}
