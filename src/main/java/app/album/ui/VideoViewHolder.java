package app.album.ui;

import B2.h0_2;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.compress.CompressTextWatcher;

/**
 * Keeps the row binding so each bind sets image and texts without lookups.
 */
public final class VideoViewHolder extends h0_2 {
    public final CompressTextWatcher binding;

    public VideoViewHolder(CompressTextWatcher compressTextWatcher) {
        super((ConstraintLayout) compressTextWatcher.root);
        this.binding = compressTextWatcher;
    }
}
