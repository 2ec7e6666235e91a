/*
 * Sorts AlbumItem objects by name in String natural order, which is case-sensitive, with uppercase
 * before lowercase.
 */
package lists;

import java.util.Comparator;

import model.AlbumItem;

/**
 * Orders albums by name.
 */
public final class AlbumNameComparator implements Comparator<Object> {
    @Override
    public final int compare(Object first, Object second) {
        return ((AlbumItem) first).name.compareTo(((AlbumItem) second).name);
    }
}
