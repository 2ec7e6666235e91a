/*
 * Restores saved preferences and runs the androidx.startup initializers. It then builds and idles
 * each started activity in turn, draws its window to a PNG and follows the next explicit intent.
 * It stops after five screens or when none is started, then writes the preferences back.
 */
package com.soldenor.resizevideo.converter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.startup.InitializationProvider;

import com.soldenor.resizevideo.converter.presentation.ui.activities.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a user would: the launcher activity, then each activity it starts, letting the
 * main looper run. Prints each screen reached and writes its PNG; keeps the app's preferences in
 * target/app-data between runs (a first run reaches OnBoarding, the next MainActivity).
 * Run: mvn -B test -Dtest=AppRunner
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppRunner {
    @Test
    public void run() throws Exception {
        File saved = new File("target/app-data/shared_prefs");
        File prefs = new File(RuntimeEnvironment.getApplication().getDataDir(), "shared_prefs");
        // Copied before any activity starts, so first-launch checks read the last run's values; a
        // missing folder leaves a fresh state.
        copy(saved, prefs);
        // Sets up androidx.startup's InitializationProvider under this authority so its
        // initializers run before the first activity.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.soldenor.resizevideo.converter.androidx-startup");
        File screens = new File("target/screens");
        screens.mkdirs();
        Intent next = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
        // The cap of five ends the walk even if screens keep starting one another; next becomes
        // null when a screen starts nothing.
        for (int step = 1; next != null && step <= 5; step++) {
            // The class comes from the intent's component, so only explicit intents can be
            // followed.
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, next).setup().get();
            // Advances the main looper's fake clock by 12 s, running every task posted with a
            // delay up to then, so delayed navigation happens before capture.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
            File png = new File(screens, step + "-" + screen.getSimpleName() + ".png");
            View root = activity.getWindow().getDecorView();
            // Math.max keeps each side at least 1, because createBitmap throws on a zero width or
            // height.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen " + step + ": " + screen.getSimpleName() + " -> " + png);
            // Each call pops one intent the activity started; those with no component are skipped
            // until an explicit one or null remains.
            next = shadowOf(activity).getNextStartedActivity();
            while (next != null && next.getComponent() == null) {
                next = shadowOf(activity).getNextStartedActivity();
            }
        }
        // Reached only if the loop finishes; an exception above leaves the saved folder as it was.
        copy(prefs, saved);
    }

    /**
     * Copies the entries directly inside from, replacing same-named files in to; a from that is
     * missing makes listFiles return null, and then nothing is copied.
     */
    private static void copy(File from, File to) throws Exception {
        File[] files = from.listFiles();
        if (files == null) {
            return;
        }
        to.mkdirs();
        for (File file : files) {
            Files.copy(file.toPath(), new File(to, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
