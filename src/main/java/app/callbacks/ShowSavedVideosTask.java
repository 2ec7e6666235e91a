/*
 * Fills the saved-videos screen once a list has been loaded. It stores the list on the activity,
 * builds a VideoListAdapter wired with two SavedVideoActionHandler callbacks and a layout
 * provider, and attaches it to the recycler with a linear layout. It then swaps the loading card
 * for the list. VideoSearchWatcher and SavedVideoActionHandler read the activity's videoList and
 * videoAdapter fields, and this task is what sets them.
 */
package app.callbacks;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldenor.resizevideo.converter.presentation.ui.activities.FetchedSavedVideos;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import app.album.ui.VideoListAdapter;
import callbacks.SavedListLayoutProvider;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ShowSavedVideosTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FetchedSavedVideos activity;
    public final ArrayList videos;

    public ShowSavedVideosTask(FetchedSavedVideos activity, ArrayList videos, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.videos = videos;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ShowSavedVideosTask task = (ShowSavedVideosTask) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ArrayList videos = this.videos;
        return new ShowSavedVideosTask(activity, videos, completion);
    }

    // Fills the list with the loaded videos and shows it
    @Override
    public final Object invokeSuspend(Object result) {
        ArrayList videos = this.videos;
        FetchedSavedVideos activity = this.activity;
        // The list passed in becomes videoList itself; no copy is made here.
        activity.videoList = videos;
        // Handler action 0 opens a tapped video in the player, and action 1 removes the item at a
        // given position from both the adapter's list and videoList.
        activity.videoAdapter = new VideoListAdapter(videos, activity, true, new SavedVideoActionHandler(activity, 0), new SavedVideoActionHandler(activity, 1), new SavedListLayoutProvider(activity));
        // A LinearLayoutManager built from only a context lays items out vertically.
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        ((RecyclerView) activity.binding.videoRecycler).setLayoutManager(manager);
        VideoListAdapter adapter = activity.videoAdapter;
        ((RecyclerView) activity.binding.videoRecycler).setAdapter(adapter);
        ((MaterialCardView) activity.binding.progressCard).setVisibility(View.GONE);
        ((RecyclerView) activity.binding.videoRecycler).setVisibility(View.VISIBLE);
        ((MaterialCardView) activity.binding.listCard).setVisibility(View.VISIBLE);
        // The loading card is hidden (GONE) and the list and its card are shown (VISIBLE). The empty
        // state is refreshed last, from the list just assigned.
        FetchedSavedVideos.updateEmptyState(activity, activity.videoList);
        return Unit.INSTANCE;
    }
}
