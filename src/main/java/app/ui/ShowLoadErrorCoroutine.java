/*
 * Reports a failed video load on the fragment: it hides the loading card and shows a toast built
 * from the stored exception's message. invoke creates a fresh instance and runs it, always
 * returning Unit whatever invokeSuspend yields.
 */
package app.ui;

import android.view.View;
import kotlin.ResultKt;
import com.google.android.material.card.MaterialCardView;

import app.databinding.VideosBinding;
import utils.DialogUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowLoadErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideosFragment fragment;
    public final Exception exception;

    public ShowLoadErrorCoroutine(VideosFragment videosFragment, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.fragment = videosFragment;
        this.exception = exc;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ShowLoadErrorCoroutine coroutine = (ShowLoadErrorCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The exception is carried into the fresh instance so that invokeSuspend can report it.
        return new ShowLoadErrorCoroutine(this.fragment, this.exception, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure result handed in when the coroutine resumes.
        ResultKt.throwOnFailure(result);
        VideosFragment videosFragment = this.fragment;
        VideosBinding binding = videosFragment.binding;
        // binding stays null until VideosFragment.onCreateView has built it; reaching here earlier
        // throws UninitializedPropertyAccessException and no toast appears.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingVideos");
            throw null;
        }
        ((MaterialCardView) binding.loadingCard).setVisibility(View.GONE);
        // The toast text is the fixed prefix plus getMessage(), which reads "null" for an
        // exception built without a message.
        DialogUtils.showToast(videosFragment.requireContext(), "Error loading videos: " + this.exception.getMessage());
        return Unit.INSTANCE;
    }
}
