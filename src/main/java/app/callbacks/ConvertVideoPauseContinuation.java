/*
 * Coroutine body that pauses the convert screen's preview by clearing play-when-ready on the
 * player attached to the PlayerView, rather than on the activity's player field. create binds a
 * fresh copy to each continuation, and invoke runs it with Unit. invokeSuspend finishes in one
 * step and returns Unit, after rethrowing any failed result it is handed.
 */
package app.callbacks;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.soldenor.resizevideo.converter.presentation.ui.activities.ConvertVideoActivity;
import binding.ConvertVideoBinding;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ConvertVideoPauseContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConvertVideoActivity activity;

    public ConvertVideoPauseContinuation(ConvertVideoActivity convertVideoActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = convertVideoActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConvertVideoPauseContinuation(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ConvertVideoPauseContinuation) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ConvertVideoBinding binding = this.activity.binding;
        if (binding != null) {
            // The view's player is cast to ExoPlayer, so any other Player implementation makes the
            // cast throw. A view with no player is left alone, and Unit is still returned.
            Player player = ((PlayerView) binding.playerView).getPlayer();
            if (player != null) {
                ((ExoPlayer) player).setPlayWhenReady(false);
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bindingConvertVideo");
        throw null;
    }
}
