/*
 * Holds the albums page's views as untyped Object fields set once by the constructor.
 * currentBinding reads the page's binding from AlbumsFragment's static field and fails fast when
 * it is unset.
 */
package views;

import app.ui.AlbumsFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * View binding of the albums page (layout 2131558479); currentBinding gives the page's current one.
 */
public final class AlbumsBinding {
    public final Object root;
    public final Object emptyView;
    public final Object loadingCard;
    public final Object actionButton;
    public final Object albumList;
    public final Object videoList;

    public AlbumsBinding(Object root, Object emptyView, Object loadingCard, Object actionButton, Object albumList, Object videoList) {
        this.root = root;
        this.emptyView = emptyView;
        this.loadingCard = loadingCard;
        this.actionButton = actionButton;
        this.albumList = albumList;
        this.videoList = videoList;
    }

    public static AlbumsBinding currentBinding() {
        AlbumsBinding binding = AlbumsFragment.binding;
        if (binding == null) {
            // An unset field throws UninitializedPropertyAccessException naming bindingAlbums, so
            // callers must wait until the fragment has assigned it.
            Intrinsics.throwUninitializedPropertyAccessException("bindingAlbums");
        }
        return binding;
    }
}
