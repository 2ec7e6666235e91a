package app.callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldenor.resizevideo.converter.presentation.ui.activities.FetchedSavedVideos;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;

import adapters.SavedVideoAdapter;
import callbacks.IndexedCallback;
import continuations.ResumeHandle;
import functions.BinaryFunction;
import suspending.SuspendBlock;
import unit.UnitValue;

/**
 * Suspend block that installs a freshly loaded video list into the saved-videos screen.
 */
public final class ShowSavedVideosTask extends SuspendBlock implements BinaryFunction {
    public final FetchedSavedVideos activity;
    public final ArrayList videos;

    public ShowSavedVideosTask(FetchedSavedVideos activity, ArrayList videos, ResumeHandle completion) {
        super(2, completion);
        this.activity = activity;
        this.videos = videos;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ShowSavedVideosTask task = (ShowSavedVideosTask) create(scope, (ResumeHandle) completion);
        UnitValue unit = UnitValue.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ResumeHandle create(Object value, ResumeHandle completion) {
        ArrayList videos = this.videos;
        return new ShowSavedVideosTask(activity, videos, completion);
    }

    // Fills the list with the loaded videos and shows it
    @Override
    public final Object invokeSuspend(Object result) {
        ArrayList videos = this.videos;
        FetchedSavedVideos activity = this.activity;
        // At this point videoList and the new adapter are given the same list instance.
        activity.videoList = videos;
        // Handler 0 plays a tapped video and handler 1 removes one by position.
        activity.videoAdapter = new SavedVideoAdapter(videos, activity, true, new SavedVideoActionHandler(activity, 0), new SavedVideoActionHandler(activity, 1), new IndexedCallback(4, activity));
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        ((RecyclerView) activity.bindingFetchVideos.recyclerView).setLayoutManager(manager);
        SavedVideoAdapter adapter = activity.videoAdapter;
        ((RecyclerView) activity.bindingFetchVideos.recyclerView).setAdapter(adapter);
        ((MaterialCardView) activity.bindingFetchVideos.emptyStateCard).setVisibility(8);
        ((RecyclerView) activity.bindingFetchVideos.recyclerView).setVisibility(0);
        ((MaterialCardView) activity.bindingFetchVideos.searchCard).setVisibility(0);
        // The empty-state card is hidden (8) and the list and search card are shown (0). The count
        // is refreshed last, from the list just assigned.
        FetchedSavedVideos.updateVideoCount(activity, activity.videoList);
        return UnitValue.INSTANCE;
    }
}
