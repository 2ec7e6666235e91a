// Stand-in for the renamed kotlin.coroutines.Continuation: is the real one.
package v7;

import kotlin.coroutines.Continuation;

public interface c_2 extends Continuation<Object> {
}
