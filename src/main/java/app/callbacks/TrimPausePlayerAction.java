package app.callbacks;

import app.binding.PlayerBinding;
import com.soldenor.resizevideo.converter.presentation.ui.activities.TrimVideoActivity;
import com.google.android.gms.internal.play_billing.h0_2;
import continuations.Continuation;
import coroutines.CoroutineScope;
import exoplayer.ExoPlayerImpl;
import functions.Function2;
import intrinsics.Intrinsics;
import lambdas.SuspendLambda;
import media.Player;
import stdlib.Unit;

/**
 * Pauses the trim screen's player. setPlayWhenReady(false) keeps the position and the loaded
 * media.
 */
public final class TrimPausePlayerAction extends SuspendLambda implements Function2 {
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
        h0_2.K(obj);
        PlayerBinding playerBinding = activity.binding;
        if (playerBinding != null) {
            // Any player that is not an ExoPlayerImpl fails the cast with ClassCastException. A
            // null player is skipped.
            Player player = playerBinding.playerView.getPlayer();
            if (player != null) {
                ((ExoPlayerImpl) player).setPlayWhenReady(false);
            }
            return Unit.INSTANCE;
        }
        // Reached only when the binding is unset. This throws.
        Intrinsics.throwUninitializedPropertyAccessException("bindingTrimVideo");
        throw null;
    }
}
