// Stand-in for the Guava ImmutableList: a read-only list over a span of a shared array.
package collect;

import com.google.common.base.Preconditions;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * With no equals or hashCode override, these lists compare by identity, unlike Guava's
 * ImmutableList, which follows the List contract of element-wise equality.
 */
public abstract class ImmutableList extends ImmutableCollection implements List {
    public static ImmutableList asImmutableList(int size, Object[] array) {
        return new RegularImmutableList(array, size);
    }

    public abstract Object[] internalArray();

    public abstract int internalArrayStart();

    public abstract int internalArrayEnd();

    @Override
    public ImmutableList asList() {
        return this;
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public ListItr listIterator(int i) {
        return new ListItr(this, i);
    }

    @Override
    public ImmutableList subList(int from, int to) {
        Preconditions.checkPositionIndexes(from, to, size());
        return new SubList(this, from, to - from);
    }

    @Override
    public int indexOf(Object o) {
        for (int i = 0; i < size(); i++) {
            if (get(i).equals(o)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object o) {
        for (int i = size() - 1; i >= 0; i--) {
            if (get(i).equals(o)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean addAll(int index, Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object remove(int index) {
        throw new UnsupportedOperationException();
    }
}
