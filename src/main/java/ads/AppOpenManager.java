/*
 * Keeps at most one app open ad loaded and shows it when the whole process comes to the
 * foreground. It registers both as an activity lifecycle callback and as a process lifecycle
 * observer. That lets it track the activity most recently started or resumed and react to
 * ON_START. onStart filters out some screens and calls showAdIfAvailable, which either shows the
 * cached ad on the current activity or falls back to loadAd. The load result returns through an
 * AdLoadCallback of kind 0 that fills appOpenAd and clears isLoading.
 */
package ads;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import builders.RequestBuilder;

import adsdk.AdRequest;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import com.soldenor.resizevideo.converter.R;
import com.soldenor.resizevideo.converter.app.VideoResizerController;
import com.soldenor.resizevideo.converter.presentation.ui.activities.SplashActivity;
import appopen.AppOpenAd;

public final class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Cached ad; while it is non-null, loadAd does nothing.
     */
    public AppOpenAd appOpenAd;
    /**
     * Set on start and resume and cleared when any activity is destroyed; it supplies the
     * resources for the ad unit id and hosts the show call.
     */
    public Activity currentActivity;
    public AdLoadCallback loadCallback;
    /**
     * True from the request until AdLoadCallback reports success or failure; it blocks overlapping
     * requests.
     */
    public boolean isLoading;
    public final VideoResizerController myApplication;

    public AppOpenManager(VideoResizerController videoResizerController) {
        Intrinsics.checkNotNullParameter(videoResizerController, "myApplication");
        this.myApplication = videoResizerController;
        // Both registrations happen in the constructor, so creating the manager is enough to start
        // tracking activities and foreground events.
        videoResizerController.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void loadAd() {
        if (this.isLoading || this.appOpenAd != null) {
            return;
        }
        if (SplashActivity.adsDisabled) {
            return;
        }
        // The flag is raised before the request is attempted, so a second call while this one is
        // in flight returns at the first check.
        this.isLoading = true;
        this.loadCallback = new AdLoadCallback(0, this);
        RequestBuilder requestBuilder = new RequestBuilder(4);
        AdRequest adRequest = new AdRequest(requestBuilder);
        Context context = this.currentActivity;
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                // The ad unit id is read from the current activity's resources, but the load
                // itself is handed the application as its context.
                String adUnitId = resources.getString(R.string.admob_app_open);
                if (adUnitId != null) {
                    AdLoadCallback adLoadCallback = this.loadCallback;
                    Intrinsics.checkNotNull(adLoadCallback);
                    AppOpenAd.load(this.myApplication, adUnitId, adRequest, adLoadCallback);
                }
            }
        }
    }

    public final void showAdIfAvailable() {
        if (VideoResizerController.initialized) {
            return;
        }
        if (SplashActivity.adsDisabled) {
            return;
        }
        if (this.appOpenAd != null) {
            Log.d("AppOpenManager", "Will show ad.");
            AppOpenAd appOpenAd = this.appOpenAd;
            Intrinsics.checkNotNull(appOpenAd);
            // Listener kind 1 is attached before showing; the global initialized flag is then set,
            // so later calls return at the first check for as long as it stays true.
            appOpenAd.callbacks.listener = new AppOpenAdListener(1, this);
            VideoResizerController.initialized = true;
            Activity activity = this.currentActivity;
            if (activity != null) {
                AppOpenAd appOpenAd2 = this.appOpenAd;
                Intrinsics.checkNotNull(appOpenAd2);
                appOpenAd2.show(activity);
                return;
            }
            return;
        }
        Log.d("AppOpenManager", "The app open ad is not ready yet.");
        // With no cached ad, a load is started so that a later foreground event can show one.
        loadAd();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = null;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Start and resume both record the activity, so the reference stays on whichever screen
        // came forward last.
        this.currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        try {
            // No ad over the splash, ad and in-app screens
            Activity activity = this.currentActivity;
            // A null current activity reaches checkNotNull, which throws NullPointerException; the
            // catch below absorbs it, so no ad is shown.
            if (activity == null ? true : !activity.getClass().getSimpleName().equals("SplashActivity")) {
                Activity activity2 = this.currentActivity;
                Intrinsics.checkNotNull(activity2);
                if (!activity2.getClass().getSimpleName().equals("AdActivity")) {
                    Activity activity3 = this.currentActivity;
                    Intrinsics.checkNotNull(activity3);
                    if (!activity3.getClass().getSimpleName().equals("InAppFirstActivity") && this.currentActivity != null) {
                        showAdIfAvailable();
                    }
                }
            }
        } catch (RuntimeException runtimeException) {
            runtimeException.printStackTrace();
        }
    }
}
