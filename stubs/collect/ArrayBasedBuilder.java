// Stand-in for Guava's ImmutableCollection.ArrayBasedBuilder (package-private there): the contents, their size,
// and whether the array must be copied before the next add.
package collect;

import java.util.Arrays;

public abstract class ArrayBasedBuilder {
    public Object[] contents;
    public int size;
    public boolean forceCopy;

    public ArrayBasedBuilder(int initialCapacity, int unused) {
        this.contents = new Object[initialCapacity];
    }

    public abstract ArrayBasedBuilder add(Object element);

    public final void addElement(Object element) {
        if (contents.length <= size || forceCopy) {
            contents = Arrays.copyOf(contents, Math.max(contents.length, size + 1) * 2);
            forceCopy = false;
        }
        contents[size++] = element;
    }
}
