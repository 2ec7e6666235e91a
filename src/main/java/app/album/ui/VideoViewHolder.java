package app.album.ui;

import androidx.recyclerview.widget.RecyclerView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.compress.CompressTextWatcher;

/**
 * Keeps the row binding so each bind sets image and texts without lookups.
 */
public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public final CompressTextWatcher binding;

    public VideoViewHolder(CompressTextWatcher compressTextWatcher) {
        super((ConstraintLayout) compressTextWatcher.root);
        this.binding = compressTextWatcher;
    }
}
