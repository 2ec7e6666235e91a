package app.databinding;

/**
 * Binding of a card row: its root view.
 */
public final class CardRowBinding {
    public final Object root;

    public CardRowBinding(Object root) {
        this.root = root;
    }
}
