// Stand-in for Firebase Remote Config's setConfigSettings step: stores the minimum fetch interval
// in the config metadata.
package remoteconfig;

import java.util.concurrent.Callable;

public final class ApplySettingsTask implements Callable<Object> {
    public final int kind;
    public final FirebaseRemoteConfig remoteConfig;
    public final ConfigSettings settings;

    public ApplySettingsTask(int kind, FirebaseRemoteConfig remoteConfig, ConfigSettings settings) {
        this.kind = kind;
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Object call() {
        remoteConfig.fetchHandler.metadata.preferences.edit().putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchInterval).commit();
        return null;
    }
}
