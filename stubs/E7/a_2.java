// Stand-in for the renamed kotlin.jvm.functions.Function0 (invoke named b): is the real one.
package E7;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
