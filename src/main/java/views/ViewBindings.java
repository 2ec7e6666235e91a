package views;

import android.view.View;

import app.ui.AlbumsFragment;

import kotlin.jvm.internal.Intrinsics;

import layouts.FragmentViews;

/**
 * View lookup (androidx.viewbinding's findChildViewById) and the albums page's current binding.
 */
public final class ViewBindings {
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    public static FragmentViews currentBinding() {
        FragmentViews binding = AlbumsFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingAlbums");
        }
        return binding;
    }
}
