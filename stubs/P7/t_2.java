// Stand-in for the renamed kotlinx.coroutines.CoroutineScope: is the real one.
package P7;

import kotlinx.coroutines.CoroutineScope;

public interface t_2 extends CoroutineScope {
}
