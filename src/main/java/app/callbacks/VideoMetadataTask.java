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

                // Set before finish(), so the flag is already true when this screen closes.
                ImportVideoActivity.isAdShown = true;
                activity.finish();

                return null;
            }

            default: {

                // The card is disabled first and is not re-enabled in this method, so it stays
                // inactive while the compression starts.
                CompressVideoBinding cBind6 = activity.binding;
                if (cBind6 == null) {

                    Intrinsics.throwUninitializedPropertyAccessException("bindingCompressVideo");
                    throw null;
                }

                ((MaterialCardView) cBind6.startCard).setEnabled(false);

                ExoPlayer player1 = activity.player;
                if (player1 != null) {
                    player1.setPlayWhenReady(false);
                }

                ExoPlayer player2 = activity.player;
                if (player2 != null) {
                    player2.prepare();
                }

                MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
                String metaData;
                // Released before the dialog and coroutine start, so the retriever is not held
                // open for the length of the job. contentPickerUri is passed as is; if the source
                // cannot be opened, the exception leaves call() before any dialog is shown.
                try {
                    metadataRetriever.setDataSource(activity, activity.videoUri);

                    metaData = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                } finally {
                    metadataRetriever.release();
                }

                Long lmet;
                long metClean;

                // A missing or non-numeric duration falls back to 0 ms, and CompressVideoCoroutine
                // then receives that 0.
                if (metaData != null && (lmet = StringsKt.toLongOrNull(metaData)) != null) {

                    metClean = lmet;

                } else {

                    metClean = 0L;
                }

                String rString = activity.getString(2131951709);

                Intrinsics.checkNotNullExpressionValue(rString, "getString(...)");

                String rStringO = activity.getString(2131951704);

                Intrinsics.checkNotNullExpressionValue(rStringO, "getString(...)");

                activity.loadingDialog = DialogUtils.showLoadingDialog(
                    activity,
                    rString,
                    rStringO,
                    new LoadingDialogCancelListener(2, activity)
                );

                LifecycleCoroutineScope rScopeE = LifecycleOwnerKt.getLifecycleScope(activity);

                CompressVideoCoroutine compVidCor = new CompressVideoCoroutine(activity, metClean, null);

                BuildersKt.launch(rScopeE, Dispatchers.getIO(), CoroutineStart.DEFAULT, compVidCor);

                Uri intentU = activity.videoUri;
                Integer durationInt;

                if (intentU != null) {

                    durationInt = DialogUtils.getDuration(activity, intentU);

                } else {

                    durationInt = null;
                }

                // durationSeconds is the divisor that ProgressCallback kind 0 uses for percentages;
                // a null uri or duration throws NullPointerException here, after the job has
                // already been launched.
                Intrinsics.checkNotNull(durationInt);
                activity.durationSeconds = durationInt;

                return null;
            }
        }
    }
}
