/*
 * Lazily yields the elements of a source iterator that pass a test. In mode 0 the test is a Guava
 * Predicate; in mode 1 it is membership in a FilteredSet's filter collection. hasNext looks one
 * element ahead and parks it in next. next hands that element out and resets the state, so the
 * following hasNext fetches again.
 */
package collect;

import com.google.common.base.Predicate;
import com.google.common.collect.UnmodifiableIterator;

import state.StateHelper;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteredIterator extends UnmodifiableIterator {
    public int mode;
    public Object next;
    public Object predicate;
    /**
     * State codes used here are 2 initially and after an element is handed out, 1 while a
     * looked-ahead element waits, 3 once the source is exhausted and 4 during a fetch;
     * StateHelper.kindOf groups them for hasNext.
     */
    public int state = 2;
    public Iterator iterator;

    public FilteredIterator() {
    }

    @Override
    public final boolean hasNext() {
        int state = this.state;
        if (state == 4) {
            // State 4 on entry means an earlier fetch never finished, either because the test
            // re-entered this iterator or because it threw.
            throw new IllegalStateException();
        }
        int kindOf = StateHelper.kindOf(state);
        boolean hasNext = true;
        if (kindOf != 0) {
            if (kindOf != 2) {
                this.state = 4;
                Object element;
                found: {
                    switch (this.mode) {
                        case 0:
                            while (this.iterator.hasNext()) {
                                element = this.iterator.next();
                                if (((Predicate) this.predicate).apply(element)) {
                                    break found;
                                }
                            }
                            break;
                        default:
                            while (this.iterator.hasNext()) {
                                element = this.iterator.next();
                                if (((FilteredSet) this.predicate).filter.contains(element)) {
                                    break found;
                                }
                            }
                            break;
                    }
                    // Source exhausted
                    this.state = 3;
                    element = null;
                }
                this.next = element;
                if (this.state != 3) {
                    this.state = 1;
                } else {
                    hasNext = false;
                }
                return hasNext;
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.state = 2;
            Object element = this.next;
            // Clearing next drops the reference, so the iterator does not keep a handed-out
            // element alive.
            this.next = null;
            return element;
        }
        throw new NoSuchElementException();
    }

    public FilteredIterator(Iterator iterator, Predicate predicate) {
        this();
        this.mode = 0;
        this.iterator = iterator;
        this.predicate = predicate;
    }

    public FilteredIterator(FilteredSet filteredSet) {
        this();
        this.mode = 1;
        this.predicate = filteredSet;
        this.iterator = filteredSet.unfiltered.iterator();
    }
}
