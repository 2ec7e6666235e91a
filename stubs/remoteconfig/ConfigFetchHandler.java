// Stand-in for Firebase Remote Config's fetch handler: metadata holds the settings preferences,
// customHeaders the headers sent with a fetch, cache the fetched configs, executor runs the fetch.
// There is no server here: a fetch records its time and brings no values.
package remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;

import playtasks.Task;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ConfigFetchHandler {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL = 43200L;
    public final Metadata metadata;
    public final Map<String, String> customHeaders = new HashMap<>();
    public final Cache cache = new Cache();
    public final Executor executor;

    public ConfigFetchHandler(Context context, Executor executor) {
        this.metadata = new Metadata(context.getSharedPreferences("firebase_remote_config_settings", Context.MODE_PRIVATE));
        this.executor = executor;
    }

    public static final class Metadata {
        public final SharedPreferences preferences;

        Metadata(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }

    public static final class Cache {
        public final Map<String, String> configs = new HashMap<>();

        public Task get() {
            return Task.forResult(configs);
        }
    }
}
