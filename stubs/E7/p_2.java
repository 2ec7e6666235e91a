// Stand-in for the renamed kotlin.jvm.functions.Function2 (invoke named h): is the real one.
package E7;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object> {
    Object h(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return h(first, second);
    }
}
