// Stand-in for the renamed kotlinx.coroutines.Dispatchers: a = Dispatchers.Default.
package P7;

import kotlinx.coroutines.Dispatchers;

public final class E_2 {
    public static final W7.e_2 a = new W7.e_2(Dispatchers.getDefault());
}
