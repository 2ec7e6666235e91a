/*
 * Application subclass that, on creation, stores itself in a static field, sets up Firebase,
 * starts a Remote Config fetch, and then starts a global Koin container that KoinInitializer
 * configures. fetchRemoteConfig reads the minimum fetch interval from a string resource and queues
 * those settings on the config executor. It then chains a fetch, a response-discarding step and an
 * activation handler onto the cached-configs task. Any throwable from onCreate, checked or not,
 * leaves through rethrow unchanged.
 */
package com.soldenor.resizevideo.converter.app;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.error.KoinApplicationAlreadyStartedException;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import firebase.DirectExecutor;
import firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executor;

import playtasks.CompletionListenerEntry;
import playtasks.MainThreadExecutor;
import playtasks.Task;
import playtasks.TaskExecutors;
import playtasks.Tasks;

import remoteconfig.ApplySettingsTask;
import remoteconfig.ConfigFetchHandler;
import remoteconfig.ConfigSettings;
import remoteconfig.DiscardFetchResponse;
import remoteconfig.FetchContinuation;
import remoteconfig.FirebaseRemoteConfig;
import remoteconfig.RemoteConfigComponent;

public final class VideoResizerController extends Application {
    public static boolean initialized;
    /**
     * Assigned at the start of onCreate, so it is null before the application is created.
     */
    public static VideoResizerController instance;

    // Applies the minimum fetch interval from resources and starts a remote config fetch.
    public final void fetchRemoteConfig() {
        FirebaseRemoteConfig remoteConfig = ((RemoteConfigComponent) FirebaseApp.getDefault().getComponent(RemoteConfigComponent.class)).getDefaultConfig();
        Intrinsics.checkNotNullExpressionValue(
                remoteConfig,
                "getInstance(...)");
        ConfigSettings settingsBuilder = new ConfigSettings(0);
        long defaultInterval = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL;
        // The default is stored first and is replaced only once the resource value parses and
        // passes the sign check.
        settingsBuilder.minimumFetchInterval = defaultInterval;
        String intervalText = getResources().getString(2131952035);
        Intrinsics.checkNotNullExpressionValue(
                intervalText,
                "getString(...)");
        // Resource text that is not a decimal long makes parseLong throw NumberFormatException, so
        // no settings are applied and no fetch starts.
        long interval = Long.parseLong(intervalText);
        if (interval < 0) {
            throw new IllegalArgumentException(
                    "Minimum interval between fetches has to be a non-negative number. " + interval + " is an invalid argument");
        }
        settingsBuilder.minimumFetchInterval = interval;
        // A second ConfigSettings carries only the validated interval, and that object, not the
        // builder, goes to ApplySettingsTask.
        ConfigSettings settings = new ConfigSettings(0);
        settings.minimumFetchInterval = settingsBuilder.minimumFetchInterval;
        ApplySettingsTask applySettings = new ApplySettingsTask(1, remoteConfig, settings);
        Executor executor = remoteConfig.executor;
        Tasks.call(executor, applySettings);
        ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
        // This is read right after the settings task is queued, not after it has run, so it can
        // still be the earlier stored value or the default.
        long minimumInterval = fetchHandler.metadata.preferences.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
        // Copying the map keeps the added fetch type header out of fetchHandler.customHeaders.
        HashMap headers = new HashMap<>(fetchHandler.customHeaders);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        Task cachedConfigs = fetchHandler.cache.get();
        FetchContinuation fetchContinuation = new FetchContinuation(fetchHandler, minimumInterval, headers);
        // The fetch runs after the cache read on the fetch handler's executor. Only on success
        // does the response pass through DiscardFetchResponse and then reach
        // RemoteConfigTaskHandler on the config executor.
        Task activateTask = cachedConfigs.continueWith(fetchHandler.executor, fetchContinuation)
                .continueOnSuccess(DirectExecutor.INSTANCE, new DiscardFetchResponse(18))
                .continueOnSuccess(executor, new RemoteConfigTaskHandler(remoteConfig));
        RemoteConfigTaskHandler completeHandler = new RemoteConfigTaskHandler(remoteConfig);
        MainThreadExecutor mainExecutor = TaskExecutors.mainThread;
        CompletionListenerEntry completeListener = new CompletionListenerEntry(mainExecutor, completeHandler);
        // Separately from the success chain, another RemoteConfigTaskHandler is added as a
        // completion listener that runs on the main-thread executor.
        activateTask.listeners.add(completeListener);
        activateTask.flushIfComplete();
    }

    @Override
    public final void onCreate() {
        try {
            super.onCreate();
            instance = this;
            FirebaseApp.initialize(this);
            ArrayList firebaseApps;
            // The app list is copied while FirebaseApp.lock is held, so the emptiness check sees
            // one consistent snapshot.
            synchronized (FirebaseApp.lock) {
                firebaseApps = new ArrayList<>(FirebaseApp.apps.values());
            }
            // Both branches end with fetchRemoteConfig. An empty app list only adds a second
            // FirebaseApp.initialize call first.
            if (firebaseApps.isEmpty()) {
                FirebaseApp.initialize(this);
                fetchRemoteConfig();
            } else {
                fetchRemoteConfig();
            }
            KoinInitializer koinInitializer = new KoinInitializer(this);
            // Holding GlobalContext's lock makes the started check and the start of the Koin
            // application one atomic step.
            synchronized (GlobalContext.INSTANCE) {
                // The KoinApplication is created before the started check. If a global application
                // already exists, this new one is never started and
                // KoinApplicationAlreadyStartedException is thrown.
                KoinApplication koinApplication = KoinApplication.Companion.init();
                if (GlobalContext.INSTANCE.getOrNull() != null) {
                    throw new KoinApplicationAlreadyStartedException(
                            "A Koin Application has already been started");
                }
                GlobalContext.INSTANCE.startKoin(koinApplication);
                // koinInitializer runs only after startKoin has registered the application, and
                // createEagerInstances runs last.
                koinInitializer.invoke(koinApplication);
                koinApplication.createEagerInstances();
            }
        } catch (Throwable error) {
            // rethrow throws the caught throwable itself, so callers see the original exception
            // rather than a wrapper.
            throw rethrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
