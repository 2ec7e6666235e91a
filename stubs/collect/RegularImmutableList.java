// Stand-in for the Guava RegularImmutableList: the first size slots of an array.
package collect;

import com.google.common.base.Preconditions;

public final class RegularImmutableList extends ImmutableList {
    public final Object[] array;
    public final int size;

    public RegularImmutableList(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public Object[] internalArray() {
        return array;
    }

    @Override
    public int internalArrayStart() {
        return 0;
    }

    @Override
    public int internalArrayEnd() {
        return size;
    }

    @Override
    public Object get(int i) {
        Preconditions.checkElementIndex(i, size);
        return array[i];
    }

    @Override
    public int size() {
        return size;
    }
}
