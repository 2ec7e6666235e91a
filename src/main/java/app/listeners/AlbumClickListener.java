package app.listeners;

import android.view.View;

import app.album.ui.AlbumAdapter;

import model.AlbumItem;

/**
 * Album row tap (kind 1): hands the album's bucket id to the adapter's listener.
 */
public final class AlbumClickListener implements View.OnClickListener {
    public final int kind;
    public final AlbumAdapter adapter;
    public final AlbumItem album;

    public AlbumClickListener(int kind, AlbumAdapter adapter, AlbumItem album) {
        this.kind = kind;
        this.adapter = adapter;
        this.album = album;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.listener.invoke(this.album.id);
    }
}
