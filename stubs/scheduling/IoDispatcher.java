// Stand-in for the renamed kotlinx.coroutines Dispatchers.IO: hands on to the real dispatcher.
package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatcher {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();
}
