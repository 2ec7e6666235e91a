package app.drawer;

/**
 * Binding of a card row: its root view.
 */
public final class DrawerBinding {
    public final Object root;

    public DrawerBinding(Object root) {
        this.root = root;
    }
}
