/*
 * Pauses the trim screen's preview by turning off play-when-ready on the player attached to the
 * binding's player view.
 */
package app.callbacks;

import app.binding.TrimVideoBinding;
import com.soldenor.resizevideo.converter.presentation.ui.activities.TrimVideoActivity;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.media3.common.Player;
import kotlin.Unit;

public final class TrimPausePlayerAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TrimVideoActivity activity;

    public TrimPausePlayerAction(TrimVideoActivity trimVideoActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = trimVideoActivity;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TrimPausePlayerAction) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrimPausePlayerAction(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The binding is read when the coroutine runs, not when the action is built.
        TrimVideoBinding playerBinding = activity.binding;
        if (playerBinding != null) {
            // Any player that is not an ExoPlayer fails the cast with ClassCastException. A
            // null player is skipped.
            Player player = playerBinding.playerView.getPlayer();
            if (player != null) {
                ((ExoPlayer) player).setPlayWhenReady(false);
            }
            // Only play-when-ready changes, so the media and position stay as they were.
            return Unit.INSTANCE;
        }
        // A null binding raises the uninitialized-property exception for bindingTrimVideo; throw
        // null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("bindingTrimVideo");
        throw null;
    }
}
