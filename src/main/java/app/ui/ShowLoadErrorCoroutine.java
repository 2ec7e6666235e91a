package app.ui;

import com.google.android.gms.internal.play_billing.h0_2;
import com.google.android.material.card.MaterialCardView;

import app.databinding.HomeBinding;
import utils.DialogUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Used when loading videos fails: hides the loading card and reports the exception in a dialog.
 */
public final class ShowLoadErrorCoroutine extends x7.h_2 implements E7.p_2 {
    public final VideosFragment fragment;
    public final Exception exception;

    public ShowLoadErrorCoroutine(VideosFragment videosFragment, Exception exc, v7.c_2 continuation) {
        super(2, continuation);
        this.fragment = videosFragment;
        this.exception = exc;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        ShowLoadErrorCoroutine coroutine = (ShowLoadErrorCoroutine) l((P7.t_2) scope, (v7.c_2) continuation);
        r7.i unit = r7.i.a;
        coroutine.n(unit);
        return unit;
    }

    @Override
    public final v7.c_2 l(Object value, v7.c_2 continuation) {
        // The exception is carried into the fresh instance so that n can report it.
        return new ShowLoadErrorCoroutine(this.fragment, this.exception, continuation);
    }

    @Override
    public final Object n(Object result) {
        h0_2.K(result);
        VideosFragment videosFragment = this.fragment;
        HomeBinding binding = videosFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingVideos");
            throw null;
        }
        ((MaterialCardView) binding.loadingCard).setVisibility(8);
        // The loading card is hidden first so it does not stay on screen behind the dialog. A null
        // message shows as "null" through string concatenation.
        DialogUtils.show(videosFragment.E(), "Error loading videos: " + this.exception.getMessage());
        return r7.i.a;
    }
}
