// Stand-in for the renamed kotlin.jvm.functions.Function1 (invoke named a): is the real one.
package E7;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {
    Object a(Object value);

    @Override
    default Object invoke(Object value) {
        return a(value);
    }
}
