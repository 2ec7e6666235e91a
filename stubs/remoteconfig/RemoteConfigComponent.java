// Stand-in for Firebase Remote Config's component: getDefaultConfig() is the default FirebaseRemoteConfig.
package remoteconfig;

import android.content.Context;

public final class RemoteConfigComponent {
    private final FirebaseRemoteConfig defaultConfig;

    public RemoteConfigComponent(Context context) {
        this.defaultConfig = new FirebaseRemoteConfig(context);
    }

    public FirebaseRemoteConfig getDefaultConfig() {
        return defaultConfig;
    }
}
