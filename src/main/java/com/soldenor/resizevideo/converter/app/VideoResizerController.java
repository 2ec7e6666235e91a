package com.soldenor.resizevideo.converter.app;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.error.KoinApplicationAlreadyStartedException;

import playtasks.CompletionListenerEntry;
import playtasks.MainThreadExecutor;
import playtasks.Task;
import playtasks.TaskExecutors;

import kotlin.jvm.internal.Intrinsics;

import H.g_2;

import I1.s_2;

import android.app.Application;

import b4.KoinInitializer;
import b4.RemoteConfigTaskHandler;

import playtasks.Tasks;

import f7.FirebaseRemoteConfig;
import f7.RemoteConfigComponent;

import g7.ConfigFetchHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executor;

import o6.FirebaseApp;

/**
 * Sets the static instance, starts a remote config fetch, then starts the global Koin application.
 * A second start in the same process throws.
 */
public final class VideoResizerController extends Application {
    public static boolean initialized;
    public static VideoResizerController instance;

    // Applies the minimum fetch interval from resources and starts a remote config fetch.
    public final void fetchRemoteConfig() {
        FirebaseRemoteConfig remoteConfig = ((RemoteConfigComponent) FirebaseApp.c().b(RemoteConfigComponent.class)).a();
        Intrinsics.checkNotNullExpressionValue(
                remoteConfig,
                "getInstance(...)");
        s_2 settingsBuilder = new s_2(0);
        long defaultInterval = ConfigFetchHandler.i;
        settingsBuilder.a = defaultInterval;
        String string = getResources().getString(2131952035);
        Intrinsics.checkNotNullExpressionValue(
                string,
                "getString(...)");
        // The resource string must parse as a long. A non-numeric value throws
        // NumberFormatException, and a negative value is rejected just below.
        long parseLong = Long.parseLong(string);
        if (parseLong < 0) {
            throw new IllegalArgumentException(
                    "Minimum interval between fetches has to be a non-negative number. " + parseLong + " is an invalid argument");
        }
        settingsBuilder.a = parseLong;
        // The parsed interval is copied into a second settings object, and only that copy is
        // handed to the remote config executor.
        s_2 settings = new s_2(0);
        settings.a = settingsBuilder.a;
        c7.h_2 applySettings = new c7.h_2(1, remoteConfig, settings);
        Executor executor = remoteConfig.b;
        Tasks.call(executor, applySettings);
        ConfigFetchHandler fetchHandler = remoteConfig.e;
        // Reads the interval stored under "minimum_fetch_interval_in_seconds". When nothing is
        // stored yet, it falls back to the default interval.
        long minimumInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
        // Copying the map keeps the added fetch type header out of fetchHandler.h.
        HashMap map = new HashMap<>(fetchHandler.h);
        map.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        Task cachedConfigs = fetchHandler.e.b();
        g_2 fetchContinuation = new g_2(fetchHandler, minimumInterval, map);
        Task activateTask = cachedConfigs.continueWith(fetchHandler.c, fetchContinuation)
                .continueOnSuccess(w6.h_2.INSTANCE, new Q.b_2(18))
                .continueOnSuccess(executor, new RemoteConfigTaskHandler(remoteConfig));
        RemoteConfigTaskHandler completeHandler = new RemoteConfigTaskHandler(remoteConfig);
        MainThreadExecutor mainExecutor = TaskExecutors.mainThread;
        CompletionListenerEntry completeListener = new CompletionListenerEntry(mainExecutor, completeHandler);
        activateTask.listeners.add(completeListener);
        activateTask.flushIfComplete();
    }

    @Override
    public final void onCreate() {
        try {
            super.onCreate();
            instance = this;
            FirebaseApp.f(this);
            ArrayList firebaseApps;
            synchronized (FirebaseApp.k) {
                firebaseApps = new ArrayList<>(FirebaseApp.l.values());
            }
            // Both branches end with fetchRemoteConfig. An empty app list only adds a second
            // FirebaseApp.f call first.
            if (firebaseApps.isEmpty()) {
                FirebaseApp.f(this);
                fetchRemoteConfig();
            } else {
                fetchRemoteConfig();
            }
            KoinInitializer koinInitializer = new KoinInitializer(0, this);
            // Holding GlobalContext's lock makes the started check and the start of the Koin
            // application one atomic step.
            synchronized (GlobalContext.INSTANCE) {
                KoinApplication koinApplication = KoinApplication.Companion.init();
                if (GlobalContext.INSTANCE.getOrNull() != null) {
                    throw new KoinApplicationAlreadyStartedException(
                            "A Koin Application has already been started");
                }
                GlobalContext.INSTANCE.startKoin(koinApplication);
                koinInitializer.invoke(koinApplication);
                koinApplication.createEagerInstances();
            }
        } catch (Throwable error) {
            // Any Throwable, checked ones included, leaves onCreate unchanged and unwrapped.
            throw rethrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original object is thrown. The RuntimeException
        // return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
