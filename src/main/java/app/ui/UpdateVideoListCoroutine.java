/*
 * Refreshes the videos screen once the list has been filled: it tells the adapter that the whole
 * data set changed, hides the loading card, then shows either the empty-state panel or the list
 * depending on whether the fragment's videos list has any items. It reads videoAdapter and binding
 * from the fragment, so it must run only after onCreateView has set both; otherwise an
 * UninitializedPropertyAccessException is thrown.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.album.ui.VideoListAdapter;
import app.databinding.VideosBinding;
import kotlin.ResultKt;
import com.google.android.material.card.MaterialCardView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateVideoListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideosFragment fragment;

    public UpdateVideoListCoroutine(VideosFragment videosFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = videosFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        UpdateVideoListCoroutine coroutine = (UpdateVideoListCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded; invoke always returns Unit.INSTANCE.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; only the fragment moves to the new instance.
        return new UpdateVideoListCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure result if the coroutine resumed with one.
        ResultKt.throwOnFailure(result);
        VideosFragment videosFragment = this.fragment;
        VideoListAdapter videoListAdapter = videosFragment.videoAdapter;
        if (videoListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoAdapter");
            throw null;
        }
        // notifyDataSetChanged rebinds every visible row, as this code does not track which items
        // were added.
        videoListAdapter.notifyDataSetChanged();
        VideosBinding binding = videosFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingVideos");
            throw null;
        }
        ((MaterialCardView) binding.loadingCard).setVisibility(View.GONE);
        // The check reads the shared list at this moment: with 0 items the empty state becomes
        // VISIBLE and the list GONE; with 1 or more it is the reverse.
        if (videosFragment.videos.isEmpty()) {
            Log.e("viodeoList", "isEmpty, ");
            VideosBinding binding2 = videosFragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingVideos");
                throw null;
            }
            ((LinearLayout) binding2.emptyState).setVisibility(View.VISIBLE);
            // The binding is read again before each view change, and each read throws if it is
            // null.
            VideosBinding binding3 = videosFragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingVideos");
                throw null;
            }
            ((RecyclerView) binding3.videoList).setVisibility(View.GONE);
        } else {
            Log.e("viodeoList", "isNotEmpty, ");
            VideosBinding binding2 = videosFragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingVideos");
                throw null;
            }
            ((LinearLayout) binding2.emptyState).setVisibility(View.GONE);
            VideosBinding binding3 = videosFragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingVideos");
                throw null;
            }
            ((RecyclerView) binding3.videoList).setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
