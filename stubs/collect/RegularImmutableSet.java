// Stand-in for the Guava RegularImmutableSet: unique elements plus their open-addressing hash table.
package collect;

import com.google.common.collect.UnmodifiableIterator;

public final class RegularImmutableSet extends ImmutableSet {
    /**
     * Guava's empty set has a zero-length table, which its contains checks for first; here the
     * table has one null slot instead, so mask 0 probes slot 0, finds null and returns false.
     */
    public static final RegularImmutableSet EMPTY = new RegularImmutableSet(0, 0, 0, ImmutableCollection.EMPTY_ARRAY, new Object[1]);
    public final int hashCode;
    public final int mask;
    public final int size;
    public final Object[] elements;
    public final Object[] table;

    public RegularImmutableSet(int hashCode, int mask, int size, Object[] elements, Object[] table) {
        this.hashCode = hashCode;
        this.mask = mask;
        this.size = size;
        this.elements = elements;
        this.table = table;
    }

    @Override
    public boolean contains(Object o) {
        if (o == null) {
            return false;
        }
        for (int j = CollectionSupport.smear(o.hashCode()); ; j++) {
            Object value = table[j & mask];
            if (value == null) {
                return false;
            }
            if (value.equals(o)) {
                return true;
            }
        }
    }

    @Override
    public UnmodifiableIterator iterator() {
        return asList().listIterator(0);
    }

    @Override
    public ImmutableList createAsList() {
        return ImmutableList.asImmutableList(size, elements);
    }

    @Override
    public int hashCode() {
        return hashCode;
    }

    @Override
    public int size() {
        return size;
    }
}
