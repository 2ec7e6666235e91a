// Stand-in for the renamed kotlinx.coroutines builders: launch with launch$default's flags.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class CoroutineBuilders {
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return P7.w_2.j(scope, context, block, defaults);
    }
}
