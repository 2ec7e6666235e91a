// Stand-in for Guava's renamed ImmutableList factory: q = of(element).
package collect;

import com.google.common.collect.ImmutableList;

public final class C_2 {
    public static S_2 q(int element) {
        return new S_2(ImmutableList.of(element));
    }
}
