// Stand-in for the Guava Sets intersection view: members of unfiltered that filter contains.
package collect;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

public final class FilteredSet extends AbstractSet {
    public final Set unfiltered;
    public final Set filter;

    public FilteredSet(Set unfiltered, Set filter) {
        this.unfiltered = unfiltered;
        this.filter = filter;
    }

    @Override
    public Iterator iterator() {
        return new FilteredIterator(this);
    }

    @Override
    public int size() {
        int size = 0;
        for (Iterator it = iterator(); it.hasNext(); it.next()) {
            size++;
        }
        return size;
    }
}
