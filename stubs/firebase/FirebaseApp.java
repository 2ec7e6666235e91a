// Stand-in for FirebaseApp: initialize(context) initializes the default app (or returns it),
// getDefault() returns it, getComponent(class) gives its components (here only Remote Config);
// lock guards apps, the apps by name.
package firebase;

import android.content.Context;

import remoteconfig.RemoteConfigComponent;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseApp {
    public static final Object lock = new Object();
    public static final Map<String, FirebaseApp> apps = new HashMap<>();
    public final Context context;
    private RemoteConfigComponent remoteConfig;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    /**
     * Unlike FirebaseApp.initializeApp, which returns null when no options can be read from
     * resources, this stub reads no options and always creates or returns the default app.
     */
    public static FirebaseApp initialize(Context context) {
        synchronized (lock) {
            FirebaseApp app = apps.get("[DEFAULT]");
            if (app == null) {
                app = new FirebaseApp(context.getApplicationContext());
                apps.put("[DEFAULT]", app);
            }
            return app;
        }
    }

    public static FirebaseApp getDefault() {
        synchronized (lock) {
            FirebaseApp app = apps.get("[DEFAULT]");
            if (app == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
            }
            return app;
        }
    }

    public synchronized Object getComponent(Class<?> component) {
        if (component == RemoteConfigComponent.class) {
            if (remoteConfig == null) {
                remoteConfig = new RemoteConfigComponent(context);
            }
            return remoteConfig;
        }
        throw new IllegalArgumentException("No component " + component.getName());
    }
}
