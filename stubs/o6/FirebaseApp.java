// Stand-in for FirebaseApp: f(context) initializes the default app (or returns it), c() returns
// it, b(class) gives its components (here only Remote Config); k guards l, the apps by name.
package o6;

import android.content.Context;

import f7.RemoteConfigComponent;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseApp {
    public static final Object k = new Object();
    public static final Map<String, FirebaseApp> l = new HashMap<>();
    public final Context context;
    private RemoteConfigComponent remoteConfig;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static FirebaseApp f(Context context) {
        synchronized (k) {
            FirebaseApp app = l.get("[DEFAULT]");
            if (app == null) {
                app = new FirebaseApp(context.getApplicationContext());
                l.put("[DEFAULT]", app);
            }
            return app;
        }
    }

    public static FirebaseApp c() {
        synchronized (k) {
            FirebaseApp app = l.get("[DEFAULT]");
            if (app == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
            }
            return app;
        }
    }

    public synchronized Object b(Class<?> component) {
        if (component == RemoteConfigComponent.class) {
            if (remoteConfig == null) {
                remoteConfig = new RemoteConfigComponent(context);
            }
            return remoteConfig;
        }
        throw new IllegalArgumentException("No component " + component.getName());
    }
}
