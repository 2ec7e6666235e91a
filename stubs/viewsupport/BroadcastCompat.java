// Stand-in for a renamed broadcast helper: hands on to Context.sendBroadcast with options.
package viewsupport;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class BroadcastCompat {
    public static BroadcastOptions configureOptions(BroadcastOptions options) {
        return options;
    }

    public static void sendWithOptions(Context context, Intent intent, Bundle options) {
        context.sendBroadcast(intent, null, options);
    }
}
