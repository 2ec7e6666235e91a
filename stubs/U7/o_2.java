// Stand-in for the renamed kotlinx.coroutines main dispatcher loader: a = Dispatchers.Main.
package U7;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class o_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
