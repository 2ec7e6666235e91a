/*
 * Test helpers for the editor tests: running ffmpeg and ffprobe on the host, polling a condition
 * while the Robolectric main looper advances, counting player threads, opening a screen with a uri
 * extra, reading the result screen's intent and checking a share. Background work runs on real
 * threads, so await mixes real sleeps with looper time: results posted to the main thread only run
 * when the looper advances.
 */
package com.soldenor.resizevideo.converter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.soldenor.resizevideo.converter.presentation.ui.activities.SavedVideosActivity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the editor tests share: ffmpeg/ffprobe, waiting on background work, opening a screen, a share. */
final class EditorJobs {
    private EditorJobs() {
    }

    static String run(String... command) throws Exception {
        // stderr is merged into stdout so a single read drains both streams and the process cannot
        // stall on a full second pipe; the read finishes before waitFor.
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes()).trim();
        // A non-zero exit fails the test with the tool's whole output as the message.
        assertEquals(out, 0, p.waitFor());
        return out;
    }

    static String probe(File file, String entries) throws Exception {
        // With csv=p=0 each stream's values come out comma separated on their own line without a
        // section name, e.g. "640,360".
        return run("ffprobe", "-v", "error", "-show_entries", entries, "-of", "csv=p=0", file.getPath());
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 600 rounds of 50 ms real sleep plus 100 ms of main looper time, about 30 s of
        // wall time, before the final check fails.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    /** Players alive: each Media3 player has its own playback thread until it is released. */
    static Set<Thread> players() {
        // Matches the thread name exactly, so threads whose names only contain it are not counted.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("ExoPlayer:Playback")).collect(Collectors.toSet());
    }

    /** Waits until the players alive that were not among the earlier ones number expected. */
    static void assertPlayers(Set<Thread> earlier, long expected) throws InterruptedException {
        Supplier<Long> added = () -> players().stream().filter(t -> !earlier.contains(t)).count();
        // At most 40 rounds of 50 ms, about 2 s; the main looper is not advanced here.
        for (int i = 0; i < 40 && added.get() != expected; i++) {
            Thread.sleep(50);
        }
        assertEquals(expected, (long) added.get());
    }

    static <T extends Activity> T open(Class<T> type, String extra, Uri uri) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra(extra, uri.toString());
        // setup runs create, start and resume; the idle then runs what they posted to the main
        // thread.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Waits for the result screen and returns the saved file. */
    static File result(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent; getNextStartedActivity removes
        // what it returns, so once found it is not read again.
        await(() -> next[0] != null || (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(SavedVideosActivity.class.getName(), next[0].getComponent().getClassName());
        return new File(Uri.parse(next[0].getStringExtra("saved_video")).getPath());
    }

    /** The chooser's share carries a readable content uri of the whole file, with the read grant. */
    static void assertShares(Intent chooser, File file) throws Exception {
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Only the read grant bit is compared, so other flags on the share may be set.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // A content uri, not a file uri, and its bytes read through the resolver must equal the
        // file's.
        assertEquals("content", uri.getScheme());
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
        }
    }
}
