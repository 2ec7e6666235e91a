// Stand-in for the Guava ImmutableCollection: read-only, members the collect classes call.
package collect;

import java.util.AbstractCollection;

public abstract class ImmutableCollection extends AbstractCollection {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public abstract ImmutableList asList();

    public boolean isPartialView() {
        return false;
    }
}
