// Stand-in for a wrapper of a Context.
package bridge;

import android.content.Context;

public final class ContextBridge {
    public final Context context;

    public ContextBridge(Context context) {
        this.context = context;
    }
}
