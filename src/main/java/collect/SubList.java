/*
 * Window of length elements, starting at offset, in a parent ImmutableList; it shares the parent's
 * storage rather than copying it. Index arithmetic adds offset before delegating to the parent.
 * isPartialView returns true to mark the list as a view.
 */
package collect;

import com.google.common.base.Preconditions;

import java.util.Iterator;
import java.util.ListIterator;

public final class SubList extends ImmutableList {
    public final transient int length;
    public final transient int offset;
    public final ImmutableList parent;

    public SubList(ImmutableList parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override
    public final int internalArrayEnd() {
        // Positions are relative to the parent's own start: a parent starting at 4 with offset 2
        // and length 3 gives the range from 6 up to 9.
        return this.parent.internalArrayStart() + this.offset + this.length;
    }

    @Override
    public final int internalArrayStart() {
        return this.parent.internalArrayStart() + this.offset;
    }

    @Override
    public final Object get(int index) {
        Preconditions.checkElementIndex(index, this.length);
        return this.parent.get(index + this.offset);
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
    public final ImmutableList subList(int fromIndex, int toIndex) {
        // Bounds are checked against this window, then shifted by offset so the parent builds the
        // new sublist directly.
        Preconditions.checkPositionIndexes(fromIndex, toIndex, this.length);
        ImmutableList parent = this.parent;
        int offset = this.offset;
        return parent.subList(fromIndex + offset, toIndex + offset);
    }
}
