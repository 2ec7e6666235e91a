/*
 * Iterator that returns its one value exactly once, even when that value is null, then reports no
 * more elements and throws NoSuchElementException on any further next call.
 */
package collect;

import com.google.common.collect.UnmodifiableIterator;

import java.util.NoSuchElementException;

public final class SingletonIterator extends UnmodifiableIterator {
    public boolean consumed;
    public final Object value;

    public SingletonIterator(Object value) {
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (this.consumed) {
            throw new NoSuchElementException();
        }
        this.consumed = true;
        return this.value;
    }
}
