package app.ui;

import android.util.Log;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import B2.G_2;
import app.databinding.HomeBinding;
import com.google.android.gms.internal.play_billing.h0_2;
import com.google.android.material.card.MaterialCardView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Refreshes the screen after loading: hides the loading card and shows either the list or the
 * empty state.
 */
public final class UpdateVideoListCoroutine extends x7.h_2 implements E7.p_2 {
    public final VideosFragment fragment;

    public UpdateVideoListCoroutine(VideosFragment videosFragment, v7.c_2 continuation) {
        super(2, continuation);
        this.fragment = videosFragment;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        UpdateVideoListCoroutine coroutine = (UpdateVideoListCoroutine) l((P7.t_2) scope, (v7.c_2) continuation);
        r7.i unit = r7.i.a;
        // The result of n is discarded; h always returns r7.i.a.
        coroutine.n(unit);
        return unit;
    }

    @Override
    public final v7.c_2 l(Object value, v7.c_2 continuation) {
        return new UpdateVideoListCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object n(Object result) {
        h0_2.K(result);
        VideosFragment videosFragment = this.fragment;
        G_2 videoListAdapter = videosFragment.videoAdapter;
        // videoAdapter must be set before this runs. A null adapter throws before any view
        // changes.
        if (videoListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoAdapter");
            throw null;
        }
        videoListAdapter.a.b();
        HomeBinding binding = videosFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingVideos");
            throw null;
        }
        ((MaterialCardView) binding.loadingCard).setVisibility(8);
        // Exactly one of emptyState and videoList ends up VISIBLE (0); the other is GONE (8).
        if (videosFragment.videos.isEmpty()) {
            Log.e("viodeoList", "isEmpty, ");
            HomeBinding binding2 = videosFragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingVideos");
                throw null;
            }
            ((LinearLayout) binding2.emptyState).setVisibility(0);
            HomeBinding binding3 = videosFragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingVideos");
                throw null;
            }
            ((RecyclerView) binding3.videoList).setVisibility(8);
        } else {
            Log.e("viodeoList", "isNotEmpty, ");
            HomeBinding binding2 = videosFragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingVideos");
                throw null;
            }
            ((LinearLayout) binding2.emptyState).setVisibility(8);
            HomeBinding binding3 = videosFragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingVideos");
                throw null;
            }
            ((RecyclerView) binding3.videoList).setVisibility(0);
        }
        return r7.i.a;
    }
}
