package b4;

import android.util.Log;

import B5.p_2;

import f7.FirebaseRemoteConfig;

/**
 * The remote config fetch's last two steps: activate the fetched values, then log the outcome.
 */
public final class RemoteConfigTaskHandler implements p_2.Continuation, p_2.Listener {
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigTaskHandler(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final p_2 then(p_2 task) {
        return remoteConfig.activate();
    }

    @Override
    public final void onComplete(p_2 task) {
        if (task.isSuccessful()) {
            Log.d("RemoteConfig", "Config params updated: " + task.getResult());
        } else {
            Log.d("RemoteConfig", "Fetch failed", task.getException());
        }
    }
}
