// Stand-in for Firebase Remote Config's setConfigSettings step: stores the minimum fetch interval
// in the config metadata.
package c7;

import I1.s_2;

import f7.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public final class h_2 implements Callable<Object> {
    public final int kind;
    public final FirebaseRemoteConfig remoteConfig;
    public final s_2 settings;

    public h_2(int kind, FirebaseRemoteConfig remoteConfig, s_2 settings) {
        this.kind = kind;
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Object call() {
        remoteConfig.e.g.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.a).commit();
        return null;
    }
}
