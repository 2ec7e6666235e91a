/*
 * Drives MainActivity's home, tools and more tabs and the drawer screen under Robolectric, and
 * checks the screens they start. main builds the activity and selects a bottom-navigation item.
 * click taps a view and returns the intent the activity started, and SavedVideosTest reuses both
 * helpers. Robolectric records started intents without launching them, so DrawerActivity is built
 * separately when its own behaviour is checked.
 */
package com.soldenor.resizevideo.converter;

import static com.soldenor.resizevideo.converter.StartAppTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.soldenor.resizevideo.converter.presentation.ui.activities.DrawerActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.ImportVideoActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.MainActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.OnBoardingActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.RecordVideoActivity;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Jobs 5, 6, 19, 20: home, tools and more tabs, the drawer screen. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    /**
     * Selecting the item switches tabs; one second of looper time lets the switch finish before
     * the caller looks up views in the new tab.
     */
    static MainActivity main(int tab) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(tab);
        idle(1);
        return activity;
    }

    /**
     * Waits two seconds so delayed starts run, then returns the started intent, or null when the
     * click started nothing; a null makes the callers' getComponent fail.
     */
    static Intent click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle(2);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeRecordAndImportOpenTheirScreens() {
        MainActivity activity = main(R.id.nav_home);
        assertEquals(RecordVideoActivity.class.getName(), click(activity, R.id.ll_record).getComponent().getClassName());
        assertEquals(ImportVideoActivity.class.getName(), click(activity, R.id.ll_import).getComponent().getClassName());
    }

    @Test
    public void homeReleasesItsPlayerWhenResumedOrLeft() throws Exception {
        // Takes a snapshot of the player threads before MainActivity exists; each assertPlayers
        // call measures against it with the expected count.
        Set<Thread> before = EditorJobs.players();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(1);
        EditorJobs.assertPlayers(before, 1);
        // Pausing and resuming home must not add a second player: the count stays at one.
        controller.pause().resume();
        EditorJobs.assertPlayers(before, 1);
        ((BottomNavigationView) controller.get().findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_tools);
        idle(1);
        // Leaving home for the tools tab drops the count to zero.
        EditorJobs.assertPlayers(before, 0);
    }

    @Test
    public void toolCardsOpenImportWithTheirTool() {
        MainActivity activity = main(R.id.nav_tools);
        // cards and tools are parallel arrays: each card id is paired with the user_selected value
        // its intent must carry.
        int[] cards = {R.id.right_panel, R.id.bottom_panel, R.id.center_panel, R.id.left_panel};
        String[] tools = {"RESIZE", "TRIM", "CONVERT", "COMPRESS"};
        for (int i = 0; i < cards.length; i++) {
            Intent intent = click(activity, cards[i]);
            assertEquals(ImportVideoActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(tools[i], intent.getStringExtra("user_selected"));
            // The static isAdShown must be true after each card's click.
            assertTrue(ImportVideoActivity.isAdShown);
        }
    }

    @Test
    public void moreTabThemeHowToAndShare() {
        MainActivity activity = main(R.id.nav_more);
        Intent howTo = click(activity, R.id.ll_how_to_use);
        assertEquals(OnBoardingActivity.class.getName(), howTo.getComponent().getClassName());
        // Opening how-to from this tab records "more" as its origin.
        assertEquals("more", OnBoardingActivity.openedFrom);
        Intent share = click(activity, R.id.ll_share_app);
        // The share click starts a chooser whose EXTRA_INTENT holds the actual ACTION_SEND intent.
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The shared text must end with "id=" and the package name.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + activity.getPackageName()));
        activity.findViewById(R.id.switch_theme).performClick();
        // The switch stores a mode in theme_pref and applies the same mode as the default night
        // mode; the default of 0 is used only if nothing was stored.
        int mode = activity.getSharedPreferences("theme_pref", 0).getInt("theme_mode", 0);
        assertEquals(mode, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void drawerShareAndBack() {
        MainActivity main = main(R.id.nav_home);
        assertEquals(DrawerActivity.class.getName(), click(main, R.id.iv_menu).getComponent().getClassName());
        DrawerActivity drawer = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(drawer);
        drawer.findViewById(R.id.mc_drawer_share).performClick();
        // getNextStartedActivity hands out started intents in order, so this reads the chooser
        // from the share click.
        assertEquals(Intent.ACTION_CHOOSER, shadow.getNextStartedActivity().getAction());
        drawer.onBackPressed();
        idle(2);
        // A back press with two seconds of looper time finishes the drawer and sets MainActivity's
        // static returnedFromDrawer.
        assertTrue(drawer.isFinishing());
        assertTrue(MainActivity.returnedFromDrawer);
    }
}
