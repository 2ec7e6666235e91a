package app.album.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.databinding.CardRowBinding;

/**
 * Keeps the row binding so each bind reaches its views without lookups.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final CardRowBinding binding;

    public ItemViewHolder(CardRowBinding rowBinding) {
        super((MaterialCardView) rowBinding.root);
        this.binding = rowBinding;
    }
}
