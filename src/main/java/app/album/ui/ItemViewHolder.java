package app.album.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.drawer.DrawerBinding;

/**
 * Keeps the drawer binding so each bind reaches its views without lookups.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final DrawerBinding binding;

    public ItemViewHolder(DrawerBinding drawerBinding) {
        super((MaterialCardView) drawerBinding.root);
        this.binding = drawerBinding;
    }
}
