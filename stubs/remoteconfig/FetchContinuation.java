// Stand-in for Firebase Remote Config's fetch step: fetches unless the last fetch is newer than
// the minimum interval; with no server, a fetch only records its time and headers.
package remoteconfig;

import playtasks.Task;

import java.util.Map;

public final class FetchContinuation implements Task.Continuation {
    public final ConfigFetchHandler handler;
    public final long minimumInterval;
    public final Map<String, String> headers;

    public FetchContinuation(ConfigFetchHandler handler, long minimumInterval, Map<String, String> headers) {
        this.handler = handler;
        this.minimumInterval = minimumInterval;
        this.headers = headers;
    }

    @Override
    public Task then(Task cachedConfigs) {
        long now = System.currentTimeMillis();
        long last = handler.metadata.preferences.getLong("last_fetch_time_in_millis", -1L);
        if (last >= 0 && now - last < minimumInterval * 1000L) {
            return Task.forResult(cachedConfigs.getResult());
        }
        handler.metadata.preferences.edit().putLong("last_fetch_time_in_millis", now)
                .putString("last_fetch_type", headers.get("X-Firebase-RC-Fetch-Type")).commit();
        return Task.forResult(handler.cache.configs);
    }
}
