/*
 * Called with the position of a deleted row, this removes that entry from the album's shared list
 * and tells the fragment's adapter about that one removal.
 */
package callbacks;

import app.ui.AlbumsFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Drops the deleted row (position) from an album's video list and its adapter.
 */
public final class VideoListCallback implements Function1<Object, Object> {
    public final List videos;
    public final AlbumsFragment fragment;

    public VideoListCallback(List videos, AlbumsFragment fragment) {
        this.videos = videos;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object position) {
        // Unboxing to int selects List.remove(int index); passing the Integer itself would call
        // remove(Object) and search for an equal element instead.
        int index = (Integer) position;
        this.videos.remove(index);
        // The list is shortened before the adapter is notified, so the adapter already sees the
        // new size when it rebinds.
        this.fragment.videosAdapter.notifyItemRemoved(index);
        return Unit.INSTANCE;
    }
}
