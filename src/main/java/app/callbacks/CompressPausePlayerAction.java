/*
 * Pauses the compress screen's video preview by turning off play-when-ready on the player attached
 * to the binding's PlayerView, which leaves the playback position where it is.
 */
package app.callbacks;

import androidx.media3.ui.PlayerView;

import com.soldenor.resizevideo.converter.presentation.ui.activities.CompressVideoActivity;
import binding.CompressVideoBinding;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.media3.common.Player;
import kotlin.Unit;

public final class CompressPausePlayerAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CompressVideoActivity activity;

    public CompressPausePlayerAction(CompressVideoActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CompressPausePlayerAction) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CompressPausePlayerAction(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The binding is read when the coroutine runs, not when the action is built, so it
        // reflects the activity's state at that moment.
        CompressVideoBinding compressVideoBinding = activity.binding;
        if (compressVideoBinding != null) {
            PlayerView playerView = (PlayerView) compressVideoBinding.playerView;
            Player player = playerView.getPlayer();
            // A view with no attached player is skipped. Any player that is not an ExoPlayer
            // fails the cast.
            if (player != null) {
                ((ExoPlayer) player).setPlayWhenReady(false);
            }
            // Only play-when-ready changes; the media and position are not touched.
            return Unit.INSTANCE;
        }
        // A null binding raises the uninitialized-property exception for bindingCompressVideo;
        // throw null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("bindingCompressVideo");
        throw null;
    }
}
