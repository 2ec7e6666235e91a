/*
 * Shows a list of albums as card rows. onCreateViewHolder inflates a row, checks in turn that the
 * name, size, video count and thumbnail views exist, and wraps them in a binding held by an
 * AlbumViewHolder. onBindViewHolder then fills the three texts from the AlbumItem at that position
 * and sets a click listener that carries the adapter and that album. The adapter keeps the
 * caller's list by reference, so changes made to it elsewhere show on screen only after the
 * adapter is notified.
 */
package app.album.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.AlbumItemBinding;

import com.google.android.material.card.MaterialCardView;

import model.AlbumItem;

import app.listeners.AlbumClickListener;

import app.ui.VideoSelectionHandler;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import com.soldenor.resizevideo.converter.R;

import java.util.ArrayList;

/**
 * Lists albums; each row shows name, video count and size, and reports clicks for its album.
 */
public final class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A raw list. Each element is cast to AlbumItem at bind time, so an element of any other type
     * throws ClassCastException only when its row is bound.
     */
    public final ArrayList albums;
    public final VideoSelectionHandler listener;

    /**
     * albumsList must be non-null or the check throws. listener is stored without a check and may
     * be null.
     */
    public AlbumAdapter(ArrayList albumsList, VideoSelectionHandler listener) {
        Intrinsics.checkNotNullParameter(albumsList, "albumsList");
        this.albums = albumsList;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // The row count is read live from the shared list, so it always matches the list's current
        // size.
        return albums.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates AlbumViewHolder instances.
        AlbumViewHolder albumViewHolder = (AlbumViewHolder) holder;
        ArrayList albumList = this.albums;
        Log.e("cooooooo", "onBindViewHolder: " + albumList);
        AlbumItem album = (AlbumItem) albumList.get(position);
        // videoCount and size are turned into text with toString, so both must be non-null for
        // every album.
        AlbumItemBinding albumItemBinding = albumViewHolder.binding;
        ((TextView) albumItemBinding.nameText).setText(album.name);
        ((TextView) albumItemBinding.countText).setText(album.videoCount.toString());
        ((TextView) albumItemBinding.sizeText).setText(album.size.toString());

        // A new listener is made on every bind, so a recycled card reports the album it shows now,
        // not the one it was first bound to.
        AlbumClickListener albumClickListener = new AlbumClickListener(1, this, album);
        ((MaterialCardView) albumItemBinding.root).setOnClickListener(albumClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params resolve against it.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558445, parent, false);
        int missingId = R.id.album_name;
        TextView nameView = (TextView) ViewBindings.findChildViewById(inflate, R.id.album_name);
        if (nameView != null) {
            missingId = R.id.album_size;
            TextView sizeView = (TextView) ViewBindings.findChildViewById(inflate, R.id.album_size);
            if (sizeView != null) {
                missingId = R.id.album_video_count;
                TextView countView = (TextView) ViewBindings.findChildViewById(inflate, R.id.album_video_count);
                if (countView != null) {
                    missingId = R.id.folderThumbnail;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.folderThumbnail);
                    // The thumbnail view must exist for the row to be built, even though it is not
                    // passed to the binding.
                    if (imageView != null) {
                        AlbumItemBinding albumItemBinding = new AlbumItemBinding((MaterialCardView) inflate, nameView, sizeView, countView, 19);
                        return new AlbumViewHolder(albumItemBinding);
                    }
                }
            }
        }
        // missingId holds the id of the last lookup, so the message names the first view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
