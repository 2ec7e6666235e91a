/*
 * Shows the device's videos in a RecyclerView, with a loading card and an empty-state panel as
 * alternate views. onCreateView builds the binding, uses the host activity's permission flag to
 * decide whether to start loading, and creates a VideoListAdapter from the videos list, which
 * other classes in this package read and change directly. loadVideos puts the screen into its
 * loading state and launches FetchVideosCoroutine in the lifecycle scope. LoadVideosCoroutine
 * appends to the list, UpdateVideoListCoroutine refreshes the adapter and picks list or empty
 * state, ShowLoadErrorCoroutine reports failures, and VideosTabHandler instances opens a picked
 * video or remove items by position.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.album.ui.VideoListAdapter;
import app.databinding.VideosBinding;
import com.soldenor.resizevideo.converter.R;
import com.soldenor.resizevideo.converter.presentation.ui.activities.ImportVideoActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import listeners.ListScreenClickListener;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class VideosFragment extends Fragment {
    /**
     * Set in onCreateView; every access checks it and throws UninitializedPropertyAccessException
     * while it is null.
     */
    public VideosBinding binding;
    /**
     * Created in onCreateView from the videos list; UpdateVideoListCoroutine and VideosTabHandler
     * throw if it is still null.
     */
    public VideoListAdapter videoAdapter;
    /**
     * Shared list of SavedVideo items: LoadVideosCoroutine appends and VideosTabHandler removes,
     * and the adapter is built from it, so code here follows changes with notifyDataSetChanged or
     * notifyItemRemoved.
     */
    public final ArrayList videos = new ArrayList<>();

    /**
     * Requires binding; shows the loading card and hides both the list and the empty state before
     * launching, so only the loading card is visible while loading.
     */
    public final void loadVideos() {
        VideosBinding videosBinding = this.binding;
        if (videosBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingVideos");
            throw null;
        }
        ((MaterialCardView) videosBinding.loadingCard).setVisibility(View.VISIBLE);
        VideosBinding videosBinding2 = this.binding;
        if (videosBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingVideos");
            throw null;
        }
        ((RecyclerView) videosBinding2.videoList).setVisibility(View.GONE);
        VideosBinding videosBinding3 = this.binding;
        if (videosBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingVideos");
            throw null;
        }
        ((LinearLayout) videosBinding3.emptyState).setVisibility(View.GONE);
        // EmptyCoroutineContext adds nothing, so the coroutine inherits lifecycleScope's
        // main-thread dispatcher and is cancelled when the fragment's lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchVideosCoroutine(this, null));
    }

    /**
     * Used when permission is missing: hides the loading card and the list and shows the
     * empty-state panel, without starting any query.
     */
    public final void showEmptyState() {
        VideosBinding videosBinding = this.binding;
        if (videosBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingVideos");
            throw null;
        }
        ((MaterialCardView) videosBinding.loadingCard).setVisibility(View.GONE);
        VideosBinding videosBinding2 = this.binding;
        if (videosBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingVideos");
            throw null;
        }
        ((RecyclerView) videosBinding2.videoList).setVisibility(View.GONE);
        VideosBinding videosBinding3 = this.binding;
        if (videosBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingVideos");
            throw null;
        }
        ((LinearLayout) videosBinding3.emptyState).setVisibility(View.VISIBLE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(2131558484, container, false);
        // missingId is advanced before each lookup, so the exception at the end names the first
        // required view the layout lacks; for example a missing retry_button yields its resource
        // name.
        int missingId = R.id.empty_state;
        LinearLayout emptyState = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.empty_state);
        if (emptyState != null) {
            missingId = R.id.loading_card;
            MaterialCardView loadingCard = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.loading_card);
            if (loadingCard != null) {
                missingId = R.id.retry_button;
                MaterialButton retryButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.retry_button);
                if (retryButton != null) {
                    missingId = R.id.videoSearch;
                    // videoSearch is only checked for presence; it is not kept in the binding.
                    if (ViewBindings.findChildViewById(inflate, R.id.videoSearch) != null) {
                        missingId = R.id.video_list;
                        RecyclerView videoList = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.video_list);
                        if (videoList != null) {
                            this.binding = new VideosBinding((ConstraintLayout) inflate, emptyState, loadingCard, retryButton, videoList, 25, false);
                            // Sets a static flag on ImportVideoActivity as soon as the binding
                            // exists, before any loading starts.
                            ImportVideoActivity.isImportEnabled = true;
                            // Casting requireActivity() to ImportVideoActivity throws
                            // ClassCastException if it returns any other type. Videos load only
                            // when permissionsGranted is true; otherwise the empty state shows.
                            if (((ImportVideoActivity) requireActivity()).permissionsGranted) {
                                loadVideos();
                            } else {
                                showEmptyState();
                            }
                            // The adapter gets the shared videos list, handler 0 for opening a
                            // picked video and handler 1 for removing an item by position.
                            this.videoAdapter = new VideoListAdapter(this.videos, requireContext(), false, new VideosTabHandler(this, 0), new VideosTabHandler(this, 1), new ImportLayoutProvider(1));
                            VideosBinding videosBinding = this.binding;
                            if (videosBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingVideos");
                                throw null;
                            }
                            ((RecyclerView) videosBinding.videoList).setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
                            VideosBinding videosBinding2 = this.binding;
                            if (videosBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingVideos");
                                throw null;
                            }
                            VideoListAdapter videoListAdapter = this.videoAdapter;
                            if (videoListAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("videoAdapter");
                                throw null;
                            }
                            ((RecyclerView) videosBinding2.videoList).setAdapter(videoListAdapter);
                            VideosBinding videosBinding3 = this.binding;
                            if (videosBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingVideos");
                                throw null;
                            }
                            ((MaterialButton) videosBinding3.retryButton).setOnClickListener(new ListScreenClickListener(8, this));
                            VideosBinding videosBinding4 = this.binding;
                            if (videosBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingVideos");
                                throw null;
                            }
                            ConstraintLayout root = (ConstraintLayout) videosBinding4.root;
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
