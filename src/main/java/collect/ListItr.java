/*
 * Read-only list cursor over an ImmutableList. index sits between elements: next reads at index
 * and then advances, while previous steps back and then reads, so alternating the two returns the
 * same element. add and set always throw.
 */
package collect;

import com.google.common.base.Preconditions;
import com.google.common.collect.UnmodifiableIterator;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ListItr extends UnmodifiableIterator implements ListIterator {
    public int index;
    /**
     * Captured once, so the cursor bounds stay at the length seen when the cursor was made.
     */
    public final int size;
    public final ImmutableList collection;

    public ListItr(ImmutableList list, int index) {
        int size = list.size();
        // index may equal size, which starts the cursor past the last element.
        Preconditions.checkPositionIndex(index, size);
        this.size = size;
        this.index = index;
        this.collection = list;
    }

    public final Object elementAt(int index) {
        return this.collection.get(index);
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int current = this.index;
            this.index = current + 1;
            return elementAt(current);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // From index 3 on a 3-element list, previous reads element 2 and leaves the cursor at
            // 2, where previousIndex reports 1.
            int previous = this.index - 1;
            this.index = previous;
            return elementAt(previous);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        // Returns -1 at the start, as the ListIterator contract requires.
        return this.index - 1;
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
