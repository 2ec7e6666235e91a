// Stand-in for the Guava SingletonImmutableSet.
package collect;

import com.google.common.collect.UnmodifiableIterator;

public final class SingletonImmutableSet extends ImmutableSet {
    public final Object element;

    public SingletonImmutableSet(Object element) {
        this.element = element;
    }

    @Override
    public boolean contains(Object o) {
        return element.equals(o);
    }

    @Override
    public UnmodifiableIterator iterator() {
        return new SingletonIterator(element);
    }

    @Override
    public int size() {
        return 1;
    }
}
