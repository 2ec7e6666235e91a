// Stand-in for Firebase Remote Config: executor runs its steps, fetchHandler fetches; activate()
// makes the fetched values active (the stand-in never fetches any, so nothing changes).
package remoteconfig;

import android.content.Context;

import firebase.DirectExecutor;

import playtasks.Task;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class FirebaseRemoteConfig {
    public final Executor executor = DirectExecutor.INSTANCE;
    public final ConfigFetchHandler fetchHandler;
    public final Map<String, String> active = new HashMap<>();

    public FirebaseRemoteConfig(Context context) {
        this.fetchHandler = new ConfigFetchHandler(context, executor);
    }

    public Task activate() {
        boolean changed = !active.equals(fetchHandler.cache.configs);
        active.clear();
        active.putAll(fetchHandler.cache.configs);
        return Task.forResult(changed);
    }
}
