package lists;

import java.util.Comparator;

import model.AlbumItem;

/**
 * Kind 4 orders albums by name.
 */
public final class ItemComparator implements Comparator<Object> {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return ((AlbumItem) first).name.compareTo(((AlbumItem) second).name);
    }
}
