// Stand-in for a loader: a condition opened when loading ends, and the error it stored.
package loader;

import android.os.ConditionVariable;

import errors.PendingException;

public final class LoaderTask {
    public final ConditionVariable condition = new ConditionVariable();
    public PendingException pendingError;
}
