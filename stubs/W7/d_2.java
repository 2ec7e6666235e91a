// Stand-in for the renamed kotlinx.coroutines IO scheduler: Z = Dispatchers.IO.
package W7;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class d_2 {
    public static final CoroutineDispatcher Z = Dispatchers.getIO();
}
