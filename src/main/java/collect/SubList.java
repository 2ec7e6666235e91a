package collect;

import com.google.common.base.Preconditions;

import java.util.Iterator;
import java.util.ListIterator;

/**
 * View of parent over [offset, offset + length) that shares its backing array without copying. The
 * constructor does not check bounds, so callers must.
 */
public final class SubList extends ImmutableList {
    public final transient int length;
    public final transient int offset;
    public final ImmutableList parent;

    public SubList(ImmutableList immutableList, int i, int i2) {
        this.parent = immutableList;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override
    public final int internalArrayEnd() {
        // Example: parent start 2, offset 3, length 4 gives the span 5 to 9 of the shared array.
        return this.parent.internalArrayStart() + this.offset + this.length;
    }

    @Override
    public final int internalArrayStart() {
        return this.parent.internalArrayStart() + this.offset;
    }

    @Override
    public final Object get(int i) {
        Preconditions.checkElementIndex(i, this.length);
        // Checked against this view's length, then shifted into the parent.
        return this.parent.get(i + this.offset);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final ImmutableList subList(int i, int i2) {
        Preconditions.checkPositionIndexes(i, i2, this.length);
        ImmutableList immutableList = this.parent;
        int i3 = this.offset;
        // Resolves against the parent, so views never nest. subList(1, 3) at offset 5 becomes
        // parent.subList(6, 8).
        return immutableList.subList(i + i3, i2 + i3);
    }
}
