/*
 * Builds immutable hash sets from arrays or collections. construct deduplicates the elements into
 * an open-addressed table sized by chooseTableSize. It returns the shared empty set, a singleton,
 * or a RegularImmutableSet holding the unique elements, the table, its mask and the summed hash.
 * copyOf reuses an existing set where it can, and asList caches a list built from toArray.
 */
package collect;

import com.google.common.base.Preconditions;
import com.google.common.collect.UnmodifiableIterator;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

public abstract class ImmutableSet extends ImmutableCollection implements Set {
    public static final int ZERO;
    public transient ImmutableList asListCache;

    static {
        ZERO = 0;
    }

    /**
     * Picks a power-of-two table kept at most 70% full. For example, 5 elements give 8 slots (5.6
     * ≥ 5) and 6 give 16 (5.6 < 6), while sizes 0 to 2 give 4. Above about 0.7 × 2^30 elements the
     * size is capped at 2^30, and from 2^30 upward checkArgument throws IllegalArgumentException.
     */
    public static int chooseTableSize(int setSize) {
        int max = Math.max(setSize, 2);
        boolean withinLimit = true;
        if (max < 751619276) {
            int tableSize = Integer.highestOneBit(max - 1) << 1;
            while (((double) tableSize) * 0.7d < ((double) max)) {
                tableSize <<= 1;
            }
            return tableSize;
        }
        if (max >= 1073741824) {
            withinLimit = false;
        }
        Preconditions.checkArgument(withinLimit, "collection too large");
        return 1073741824;
    }

    /**
     * The elements array is rewritten in place: unique elements are packed at the front in
     * first-seen order and the tail is nulled, so callers must pass an array they own. A null
     * among the first n elements throws NullPointerException naming its index.
     */
    public static ImmutableSet construct(int n, Object... elements) {
        if (n != 0) {
            if (n != 1) {
                int tableSize = chooseTableSize(n);
                Object[] table = new Object[tableSize];
                // tableSize is a power of two, so masking with tableSize - 1 wraps the probe index
                // into the table.
                int mask = tableSize - 1;
                int hashCode = 0;
                int uniques = 0;
                for (int i = 0; i < n; i++) {
                    Object element = elements[i];
                    if (element == null) {
                        throw new NullPointerException("at index " + i);
                    }
                    int elementHash = element.hashCode();
                    int j = CollectionSupport.smear(elementHash);
                    // Open addressing: probe until a free slot or an equal element is found
                    while (true) {
                        int index = j & mask;
                        Object value = table[index];
                        if (value == null) {
                            elements[uniques] = element;
                            table[index] = element;
                            hashCode += elementHash;
                            uniques++;
                            break;
                        }
                        if (value.equals(element)) {
                            break;
                        }
                        j++;
                    }
                }
                Arrays.fill(elements, uniques, n, null);
                if (uniques == 1) {
                    Object element = elements[0];
                    Objects.requireNonNull(element);
                    return new SingletonImmutableSet(element);
                }
                // Heavy duplication can leave the table over twice the size needed. For example, n
                // = 20 gives 32 slots, but 3 uniques need only 8, and 8 < 16, so the set is
                // rebuilt from the packed front of the array.
                if (chooseTableSize(uniques) < tableSize / 2) {
                    return construct(uniques, elements);
                }
                int length = elements.length;
                // The array is trimmed only when uniques fill less than three quarters of it: 5 of
                // 8 (5 < 6) is copied, while 6 of 8 is kept.
                Object[] uniqueElements = uniques < (length >> 1) + (length >> 2) ? Arrays.copyOf(elements, uniques) : elements;
                return new RegularImmutableSet(hashCode, mask, uniques, uniqueElements, table);
            }
            Object element = elements[0];
            Objects.requireNonNull(element);
            return new SingletonImmutableSet(element);
        }
        return RegularImmutableSet.EMPTY;
    }

    public static ImmutableSet copyOf(Collection collection) {
        // Sorted sets and partial views are copied even when they are already immutable; every
        // other ImmutableSet is returned as is.
        if (!(collection instanceof ImmutableSet) || (collection instanceof SortedSet) || ((ImmutableSet) collection).isPartialView()) {
            Object[] array = collection.toArray();
            return construct(array.length, array);
        }
        return (ImmutableSet) collection;
    }

    @Override
    public ImmutableList asList() {
        ImmutableList immutableList = this.asListCache;
        if (immutableList != null) {
            return immutableList;
        }
        immutableList = createAsList();
        this.asListCache = immutableList;
        return immutableList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof ImmutableSet) && (this instanceof RegularImmutableSet)) {
            ImmutableSet other = (ImmutableSet) obj;
            // Two RegularImmutableSets with different hash codes are unequal without comparing
            // elements; every other case goes to setEquals.
            if ((other instanceof RegularImmutableSet) && hashCode() != obj.hashCode()) {
                return false;
            }
        }
        return CollectionSupport.setEquals(this, obj);
    }

    @Override
    public int hashCode() {
        return CollectionSupport.setHashCode(this);
    }

    public ImmutableList createAsList() {
        Object[] array = toArray(ImmutableCollection.EMPTY_ARRAY);
        return ImmutableList.asImmutableList(array.length, array);
    }

    @Override
    public abstract UnmodifiableIterator iterator();
}
