/*
 * Live search over the saved videos: on each text change it trims the query, keeps the videos
 * whose title contains it ignoring case, and gives the adapter a new mutable copy of the result.
 * It shows a no-results layout when nothing is left. It reads videoList and videoAdapter from the
 * activity, so typing must only reach it after both are set.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.soldenor.resizevideo.converter.presentation.ui.activities.FetchedSavedVideos;

import java.util.ArrayList;
import java.util.List;

import app.album.ui.VideoListAdapter;
import kotlin.collections.CollectionsKt;
import model.SavedVideo;
import kotlin.text.StringsKt;

public final class VideoSearchWatcher implements TextWatcher {
    public final FetchedSavedVideos activity;

    public VideoSearchWatcher(FetchedSavedVideos activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {}

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {}

    // Filters the videos by name, ignoring case
    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // Trimming means a query made only of spaces counts as empty and brings back the whole
        // list.
        String query = StringsKt.trim(String.valueOf(text)).toString();
        FetchedSavedVideos activity = this.activity;
        List filtered;
        if (query.length() == 0) {
            // The empty query uses videoList as it stands; the adapter still gets a copy below, so
            // edits to the adapter's list do not touch videoList through this path.
            filtered = activity.videoList;
        } else {
            ArrayList allVideos = activity.videoList;
            ArrayList matches = new ArrayList<>();
            for (Object item : allVideos) {
                String name = ((SavedVideo) item).title;
                // Null titles never match; for example the query "cat" matches the titles "Cat
                // clip" and "bobcat" but not "dog".
                if (name != null && StringsKt.contains(name, query, true)) {
                    matches.add(item);
                }
            }
            filtered = matches;
        }
        Log.e("filterlist", "filterVideos: " + filtered.size());
        VideoListAdapter adapter = activity.videoAdapter;
        // The adapter's list is replaced and fully redrawn, so positions later passed to the
        // remove handler index this filtered list, not videoList.
        adapter.videos = CollectionsKt.toMutableList(filtered);
        adapter.notifyDataSetChanged();
        // The no-results layout is shown (VISIBLE) even for an empty query when videoList is empty, and
        // hidden (GONE) otherwise.
        if (filtered.isEmpty()) {
            ((LinearLayout) activity.binding.containerLayout).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) activity.binding.containerLayout).setVisibility(View.GONE);
        }
    }
}
