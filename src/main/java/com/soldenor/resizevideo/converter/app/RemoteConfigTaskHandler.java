/*
 * Serves as both steps of the remote config fetch chain. then() receives the finished fetch task
 * and returns the task from activate(). onComplete then logs the outcome of that activation task.
 */
package com.soldenor.resizevideo.converter.app;

import android.util.Log;

import playtasks.Task;

import remoteconfig.FirebaseRemoteConfig;

/**
 * The remote config fetch's last two steps: activate the fetched values, then log the outcome.
 */
public final class RemoteConfigTaskHandler implements Task.Continuation, Task.Listener {
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigTaskHandler(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final Task then(Task task) {
        // The incoming fetch task is not inspected, so activation is requested whatever the
        // fetch's outcome.
        return remoteConfig.activate();
    }

    @Override
    public final void onComplete(Task task) {
        // Success logs the task's result value. Failure logs the task's exception as the
        // throwable.
        if (task.isSuccessful()) {
            Log.d("RemoteConfig", "Config params updated: " + task.getResult());
        } else {
            Log.d("RemoteConfig", "Fetch failed", task.getException());
        }
    }
}
