/*
 * Covers app start under Robolectric: the splash screen's routing to onboarding or main,
 * subscription handling, onboarding paging, the main screen's tabs, the app-open ad on return to
 * the foreground and the interstitial step. idle advances the main looper's clock so that posted
 * and delayed work runs, and the tests use it to let timed steps finish. Several tests set or read
 * static fields on app classes to steer or observe behaviour.
 */
package com.soldenor.resizevideo.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.fragment.app.Fragment;
import androidx.startup.InitializationProvider;
import org.robolectric.RuntimeEnvironment;

import ads.AdManager;
import ads.AppOpenManager;
import aderror.AdError;
import app.ui.HomeFragment;
import app.ui.MoreFragment;
import app.ui.SavedVideosFragment;
import app.ui.ToolsFragment;
import billingclient.BillingClientBase;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.soldenor.resizevideo.converter.app.VideoResizerController;
import com.soldenor.resizevideo.converter.presentation.ui.activities.MainActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.OnBoardingActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.SplashActivity;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Jobs 1-4 and 21: process start, splash, onboarding, main screen, the interstitial step. */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {
    /**
     * Advances the main looper clock by the given seconds, running every task due within that
     * span.
     */
    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Builds and shows the splash screen, waits twelve seconds of looper time for its delayed
     * routing, and returns the intent it started, or null if it started none.
     */
    static Intent launch() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(12);
        return shadowOf(splash).getNextStartedActivity();
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void firstLaunchFetchesConfigAndEndsInOnBoarding() {
        Intent next = launch();
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
        // The first launch clears the first-launch flag, which reads as true when absent.
        assertFalse(context().getSharedPreferences("app_prefs", 0).getBoolean("is_first_time_launch", true));
        // The remote config settings are persisted to shared preferences, with a fetch interval
        // and a last-fetch time recorded.
        assertEquals(3600L, context().getSharedPreferences("firebase_remote_config_settings", 0).getLong("minimum_fetch_interval_in_seconds", 0));
        assertTrue(context().getSharedPreferences("firebase_remote_config_settings", 0).contains("last_fetch_time_in_millis"));
        assertTrue(context().getSharedPreferences("theme_pref", 0).contains("theme_mode"));
    }

    @Test
    public void laterLaunchEndsInMainActivityWithAdsOn() {
        // commit writes synchronously, so the flag is stored before the splash screen reads it.
        context().getSharedPreferences("app_prefs", 0).edit().putBoolean("is_first_time_launch", false).commit();
        Intent next = launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(SplashActivity.adsDisabled);
    }

    @Test
    public void ownedSubscriptionTurnsAdsOff() {
        // Marking the weekly product as owned before the splash starts must turn ads off within
        // one second of looper time.
        BillingClientBase.ownedProducts.add("video_resizer_weekly");
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle(1);
        assertTrue(SplashActivity.adsDisabled);
    }

    @Test
    public void onBoardingNextToTheEndOpensMain() {
        // The test sets openedFrom to "splash", the case in which the last Next below opens
        // MainActivity.
        OnBoardingActivity.openedFrom = "splash";
        OnBoardingActivity activity = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        // currentPage stays at 2 after the third click, which opens MainActivity and finishes the
        // screen instead of paging.
        for (int i = 0; i < 3; i++) {
            activity.findViewById(R.id.btn_next).performClick();
            idle(1);
        }
        assertEquals(2, activity.currentPage);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mainActivityShowsEachTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = activity.findViewById(R.id.bottom_navigation);
        // items and tabs are parallel arrays: each menu id is paired with the fragment class it
        // must show in fragment_container.
        int[] items = {R.id.nav_tools, R.id.nav_saved, R.id.nav_more, R.id.nav_home};
        Class<?>[] tabs = {ToolsFragment.class, SavedVideosFragment.class, MoreFragment.class, HomeFragment.class};
        for (int i = 0; i < items.length; i++) {
            nav.setSelectedItemId(items[i]);
            idle(1);
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            assertEquals(tabs[i], shown.getClass());
            // isShown also requires every ancestor to be visible, so a fragment hidden behind
            // another tab fails here.
            assertTrue(shown.getView().isShown());
        }
    }

    @Test
    public void appOpenAdShowsOnReturnToForeground() {
        // Android starts the manifest's providers with the process; under Robolectric the host does.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.soldenor.resizevideo.converter.androidx-startup");
        // The application is cast to VideoResizerController, so the test application must be that
        // class.
        AppOpenManager manager = new AppOpenManager((VideoResizerController) context());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(1);
        // Stopping and then restarting the screen models leaving the app and coming back to it.
        controller.pause().stop();
        idle(1);
        controller.start();
        // initialized is true right after the return and cleared after one second of looper time,
        // by which point the manager holds an ad.
        assertTrue(VideoResizerController.initialized);
        idle(1);
        assertFalse(VideoResizerController.initialized);
        assertNotNull(manager.appOpenAd);
    }

    @Test
    public void interstitialShowsThenRunsItsAction() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A fresh AdManager replaces the shared instance, so no ad state carries over from other
        // tests.
        AdManager.instance = new AdManager();
        AdManager.instance.initialize(activity);
        idle(1);
        AtomicBoolean ran = new AtomicBoolean();
        // The action is a callback returning null; it must not run at once, only after the ad
        // step, which two seconds of looper time complete.
        AdManager.instance.showAd(activity, "MainActivity", activity.findViewById(R.id.layout_ad_main), () -> {
            ran.set(true);
            return null;
        });
        assertFalse(ran.get());
        idle(2);
        assertTrue(ran.get());

        // An ad that fails to show lets the step go on, and the screen loses its loading view.
        ran.set(false);
        View container = activity.findViewById(R.id.layout_ad_main);
        AdManager.instance.showAd(activity, "MainActivity", (ConstraintLayout) container, () -> {
            ran.set(true);
            return null;
        });
        // idle runs only tasks that are already due, without advancing the clock, so the ad stays
        // pending and currentAd is still set for the call below.
        shadowOf(Looper.getMainLooper()).idle();
        // The failure is delivered by calling the current ad's listener directly.
        AdManager.currentAd.listener.onAdFailedToShow(new AdError(0, "not shown"));
        assertTrue(ran.get());
        assertEquals(View.GONE, container.getVisibility());
        assertNull(AdManager.currentAd);
    }
}
