/*
 * Callable for the compress screen; ToolbarClickListener hands the mode 1 form to
 * AdManager.showAd. Mode 0 sets ImportVideoActivity.isAdShown and finishes the activity. Other
 * modes disable the start card, pause the player and read the duration in milliseconds from the
 * video's metadata. They then show a loading dialog stored in loadingDialog, launch
 * CompressVideoCoroutine with that duration on the IO dispatcher, and finally store
 * durationSeconds.
 */
package app.callbacks;

import android.media.MediaMetadataRetriever;
import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;

import com.soldenor.resizevideo.converter.presentation.ui.activities.CompressVideoActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.ImportVideoActivity;
import binding.CompressVideoBinding;
import com.google.android.material.card.MaterialCardView;

import dialog.LoadingDialogCancelListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import utils.DialogUtils;

import java.util.concurrent.Callable;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Mode 0 closes the compress screen; otherwise stops playback, reads the video duration
 * and starts the compression with a loading dialog.
 */
public final class VideoMetadataTask implements Callable {

    public final int mode;

    public final CompressVideoActivity activity;

    public VideoMetadataTask(CompressVideoActivity activity, int mode) {

        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object call() throws Exception {

        switch (mode) {

            case 0: {

                ImportVideoActivity.isAdShown = true;
                activity.finish();

                return null;
            }

            default: {

                // Only this binding check can stop the branch before the start card is disabled,
                // and the card is not re-enabled anywhere in this class.
                CompressVideoBinding binding = activity.binding;
                if (binding == null) {

                    Intrinsics.throwUninitializedPropertyAccessException("bindingCompressVideo");
                    throw null;
                }

                ((MaterialCardView) binding.startCard).setEnabled(false);

                ExoPlayer player = activity.player;
                // player may be null, in which case the pause and prepare steps are skipped.
                if (player != null) {
                    player.setPlayWhenReady(false);
                }

                ExoPlayer player2 = activity.player;
                if (player2 != null) {
                    // prepare() runs with playWhenReady already false, so it does not start
                    // playback.
                    player2.prepare();
                }

                MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
                String durationText;
                // Released before the dialog and coroutine start, so the retriever is not held
                // open for the length of the job. videoUri is passed as is; if the source
                // cannot be opened, the exception leaves call() before any dialog is shown.
                try {
                    metadataRetriever.setDataSource(activity, activity.videoUri);

                    // The duration key yields milliseconds as text, or null when the source has no
                    // such entry.
                    durationText = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                } finally {
                    metadataRetriever.release();
                }

                Long parsedDuration;
                long durationMs;

                // For example, "83000" gives 83000, while null or text such as "n/a" gives 0
                // instead of throwing.
                if (durationText != null && (parsedDuration = StringsKt.toLongOrNull(durationText)) != null) {

                    durationMs = parsedDuration;

                } else {

                    durationMs = 0L;
                }

                String message = activity.getString(2131951709);

                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");

                String buttonText = activity.getString(2131951704);

                Intrinsics.checkNotNullExpressionValue(buttonText, "getString(...)");

                activity.loadingDialog = DialogUtils.showLoadingDialog(
                    activity,
                    message,
                    buttonText,
                    new LoadingDialogCancelListener(2, activity)
                );

                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity);

                // The coroutine gets the millisecond duration, which is 0 when the metadata could
                // not be parsed.
                CompressVideoCoroutine compressCoroutine = new CompressVideoCoroutine(activity, durationMs, null);

                // Runs on the IO dispatcher within the activity's lifecycleScope, so destroying
                // the activity cancels it.
                BuildersKt.launch(lifecycleScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, compressCoroutine);

                Uri videoUri = activity.videoUri;
                Integer durationSeconds;

                if (videoUri != null) {

                    // This second lookup goes through DialogUtils and is separate from the
                    // retriever value above.
                    durationSeconds = DialogUtils.getDuration(activity, videoUri);

                } else {

                    durationSeconds = null;
                }

                // durationSeconds is the divisor that ProgressCallback kind 0 uses for percentages;
                // a null uri or duration throws NullPointerException here, after the job has
                // already been launched.
                Intrinsics.checkNotNull(durationSeconds);
                activity.durationSeconds = durationSeconds;

                return null;
            }
        }
    }
}
