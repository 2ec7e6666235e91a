// Stand-in for Firebase Remote Config's component: a() is the default FirebaseRemoteConfig.
package f7;

import android.content.Context;

public final class RemoteConfigComponent {
    private final FirebaseRemoteConfig defaultConfig;

    public RemoteConfigComponent(Context context) {
        this.defaultConfig = new FirebaseRemoteConfig(context);
    }

    public FirebaseRemoteConfig a() {
        return defaultConfig;
    }
}
