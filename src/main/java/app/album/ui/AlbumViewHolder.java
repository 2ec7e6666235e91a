/*
 * Holds a row's AlbumItemBinding and gives its root card to RecyclerView as the item view, so each
 * bind reaches the row's views directly.
 */
package app.album.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AlbumItemBinding;

import com.google.android.material.card.MaterialCardView;

public final class AlbumViewHolder extends RecyclerView.ViewHolder {
    public final AlbumItemBinding binding;

    public AlbumViewHolder(AlbumItemBinding itemBinding) {
        super((MaterialCardView) itemBinding.root);
        this.binding = itemBinding;
    }
}
