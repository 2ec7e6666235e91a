// Stand-in for Guava's renamed ImmutableList of track indices.
package collect;

import java.util.List;

public final class S_2 {
    public final List<Integer> list;

    public S_2(List<Integer> list) {
        this.list = list;
    }
}
