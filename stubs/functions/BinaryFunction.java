// Stand-in for kotlin.jvm.functions.Function2 under a renamed name: is the real one.
package functions;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction extends Function2<Object, Object, Object> {
}
