// Stand-in for Firebase Remote Config: b is its executor, e its fetch handler; activate() makes
// the fetched values active (the stand-in never fetches any, so nothing changes).
package f7;

import android.content.Context;

import playtasks.Task;

import g7.ConfigFetchHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class FirebaseRemoteConfig {
    public final Executor b = w6.h_2.INSTANCE;
    public final ConfigFetchHandler e;
    public final Map<String, String> active = new HashMap<>();

    public FirebaseRemoteConfig(Context context) {
        this.e = new ConfigFetchHandler(context, b);
    }

    public Task activate() {
        boolean changed = !active.equals(e.e.configs);
        active.clear();
        active.putAll(e.e.configs);
        return Task.forResult(changed);
    }
}
