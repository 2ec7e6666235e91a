package app.databinding;

/**
 * View binding of an album row (layout 2131558445): name, size and video count.
 */
public final class AlbumItemBinding {
    public final Object root;
    public final Object nameText;
    public final Object sizeText;
    public final Object countText;

    public AlbumItemBinding(Object root, Object nameView, Object sizeView, Object countView, int kind) {
        this.root = root;
        this.nameText = nameView;
        this.sizeText = sizeView;
        this.countText = countView;
    }
}
