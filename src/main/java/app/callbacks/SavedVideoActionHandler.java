package app.callbacks;

import android.content.Intent;
import android.net.Uri;

import com.soldenor.resizevideo.converter.presentation.ui.activities.FetchedSavedVideos;
import com.soldenor.resizevideo.converter.presentation.ui.activities.VideoPlayerActivity;

import app.album.ui.VideoListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Item callback for the saved-videos list. Action 0 receives a Uri to play. Any other action
 * receives an Integer position to remove.
 */
public final class SavedVideoActionHandler implements Function1 {
    public final int action;
    public final FetchedSavedVideos activity;

    public SavedVideoActionHandler(FetchedSavedVideos activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        FetchedSavedVideos activity = this.activity;
        switch (action) {
            case 0:
                {
                    // Opens the selected video in the player
                    Uri uri = (Uri) argument;
                    String lastPathSegment = uri.getLastPathSegment();
                    // A URI with no path segments gives an empty name, never null.
                    String videoName = lastPathSegment == null ? "" : lastPathSegment;
                    Intent intent = new Intent(activity, VideoPlayerActivity.class);
                    intent.putExtra("video_name", videoName);
                    intent.putExtra("open_video", uri.toString());
                    activity.startActivity(intent);
                    return unit;
                }
            default:
                {
                    // Removes the video at the given position from the list
                    int position = (Integer) argument;
                    // The position indexes the adapter's (maybe filtered) list, and a position out of range throws. The list
                    // is shortened before the adapter is notified and before the empty state is
                    // refreshed.
                    activity.videoList.remove(activity.videoAdapter.videos.remove(position));
                    VideoListAdapter adapter = activity.videoAdapter;
                    adapter.notifyItemRemoved(position);
                    FetchedSavedVideos.updateEmptyState(activity, activity.videoList);
                    return unit;
                }
        }
    }
}
