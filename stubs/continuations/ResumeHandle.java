// Stand-in for kotlin.coroutines.Continuation under a renamed name: is the real one.
package continuations;

import kotlin.coroutines.Continuation;

public interface ResumeHandle extends Continuation<Object> {
}
