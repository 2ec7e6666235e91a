package app.album.ui;

import B2.h0_2;

import com.google.android.material.card.MaterialCardView;

import app.drawer.DrawerBinding;

/**
 * Keeps the drawer binding so each bind reaches its views without lookups.
 */
public final class ItemViewHolder extends h0_2 {
    public final DrawerBinding binding;

    public ItemViewHolder(DrawerBinding drawerBinding) {
        super((MaterialCardView) drawerBinding.root);
        this.binding = drawerBinding;
    }
}
