// Stand-in for Firebase Remote Config's fetch handler: g holds the metadata preferences, h the
// custom headers, e the cache of fetched configs, c the executor. There is no server here: a
// fetch records its time and brings no values.
package g7;

import android.content.Context;
import android.content.SharedPreferences;

import playtasks.Task;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ConfigFetchHandler {
    public static final long i = 43200L;
    public final Metadata g;
    public final Map<String, String> h = new HashMap<>();
    public final Cache e = new Cache();
    public final Executor c;

    public ConfigFetchHandler(Context context, Executor executor) {
        this.g = new Metadata(context.getSharedPreferences("firebase_remote_config_settings", Context.MODE_PRIVATE));
        this.c = executor;
    }

    public static final class Metadata {
        public final SharedPreferences a;

        Metadata(SharedPreferences preferences) {
            this.a = preferences;
        }
    }

    public static final class Cache {
        public final Map<String, String> configs = new HashMap<>();

        public Task b() {
            return Task.forResult(configs);
        }
    }
}
