package views;

import app.ui.AlbumsFragment;

import kotlin.jvm.internal.Intrinsics;

import layouts.FragmentViews;

/**
 * The albums page's current binding.
 */
public final class AlbumsBinding {
    public static FragmentViews currentBinding() {
        FragmentViews binding = AlbumsFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingAlbums");
        }
        return binding;
    }
}
