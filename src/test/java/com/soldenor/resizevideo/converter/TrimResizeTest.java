/*
 * Runs the trim and resize editors end to end with a real ffmpeg command. Clips are generated by
 * ffmpeg, opened through EditorJobs.open, saved through the screens' own controls and measured
 * with probe. The shadow metadata retriever reads no files, so known registers each clip's
 * duration and size before a screen opens it. trim and save fill the two time fields and press
 * Save, and resize puts the resize screen in ratio mode. result then yields the output file that
 * each test checks for length, size, folder or name.
 */
package com.soldenor.resizevideo.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.soldenor.resizevideo.converter.EditorJobs.await;
import static com.soldenor.resizevideo.converter.EditorJobs.open;
import static com.soldenor.resizevideo.converter.EditorJobs.probe;
import static com.soldenor.resizevideo.converter.EditorJobs.result;
import static com.soldenor.resizevideo.converter.EditorJobs.run;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.soldenor.resizevideo.converter.presentation.ui.activities.ResizeVideoActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.SavedVideosActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.TrimVideoActivity;

import java.io.File;
import java.io.FileWriter;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;
import org.robolectric.shadows.util.DataSource;

/** Trim (job 11) and resize / crop (job 12) with the real ffmpeg. */
@RunWith(RobolectricTestRunner.class)
public class TrimResizeTest {

    /** A 6 s 320x240 test clip, its length and size known to the stand-in retriever. */
    private static Uri video() throws Exception {
        // createTempFile already creates the file, so ffmpeg is given -y to overwrite it without
        // asking.
        File file = File.createTempFile("input", ".mp4");
        // A synthetic test pattern at 320x240 and 10 frames per second, cut to six seconds and
        // encoded as MPEG-4.
        run("ffmpeg", "-y", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=10", "-t", "6", "-c:v", "mpeg4", file.getPath());
        return known(file);
    }

    /**
     * Registers a six-second 320x240 clip for the file and returns its Uri;
     * failingResizeShowsItsMessage also uses it for a file that holds no video.
     */
    private static Uri known(File file) {
        Uri uri = Uri.fromFile(file);
        DataSource source = DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri);
        // The duration is keyed by the DataSource made from the Uri, while the size is keyed by
        // the file path.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "6000");
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        return uri;
    }

    private static TrimVideoActivity trim(String start, String end) throws Exception {
        return save(open(TrimVideoActivity.class, "video_for_editing", video()), start, end);
    }

    private static TrimVideoActivity save(TrimVideoActivity activity, String start, String end) {
        // searchInput takes the start time and titleInput the end time.
        activity.binding.searchInput.setText(start);
        activity.binding.titleInput.setText(end);
        // A tap as a user's: refused while Save is disabled.
        ShadowView.clickOn(activity.binding.headerCard);
        // Two seconds of looper time let the save step and any toast run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    @Test
    public void rejectedRangeCorrectedGivesThatLengthInTrimFolder() throws Exception {
        // The range 4 s to 2 s is refused first; the same screen is then given 1 s to 4 s, so a
        // refused range must leave the screen usable.
        TrimVideoActivity activity = trim("0:04", "0:02");
        activity.binding.searchInput.setText("0:01");
        activity.binding.titleInput.setText("0:04");
        // With the corrected fields in place, primaryText reads 00:04.
        assertEquals("00:04", activity.binding.primaryText.getText().toString());
        File out = result(save(activity, "0:01", "0:04"));
        assertEquals("Trim", out.getParentFile().getName());
        assertTrue(out.getName().matches("trimmed_video_\\d+\\.mp4"));
        // 0:01 to 0:04 gives 3 s, allowed 0.15 s either way.
        assertEquals(3.0, Double.parseDouble(probe(out, "format=duration")), 0.15);
    }

    @Test
    public void endDraggedBetweenSecondsIsCutThere() throws Exception {
        TrimVideoActivity activity = open(TrimVideoActivity.class, "video_for_editing", video());
        // x is 2.5/6 of the container width, the 2.5 s point of the 6 s clip: for a 600 px
        // container, 250 px.
        float x = activity.binding.container.getWidth() * 2.5f / 6;
        long now = SystemClock.uptimeMillis();
        // A single ACTION_MOVE on closeIcon, with no down event before it, sets the end of the
        // range at x, as the 2.5 s result shows.
        activity.binding.closeIcon.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, 0, 0));
        ShadowView.clickOn(activity.binding.headerCard);
        assertEquals(2.5, Double.parseDouble(probe(result(activity), "format=duration")), 0.15);
    }

    @Test
    public void trimWithoutAReadableVideoSaysSoAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrimVideoActivity.class);
        // One intent lacks the video extra and one points at a missing file; both must be refused.
        for (Intent start : new Intent[]{intent, new Intent(intent).putExtra("video_for_editing", "file:///missing/x.mp4")}) {
            // As on a device, a screen that finishes in onCreate is destroyed next.
            ActivityController<TrimVideoActivity> controller = Robolectric.buildActivity(TrimVideoActivity.class, start).create();
            // The toast must already be shown after create alone.
            assertEquals(controller.get().getString(R.string.cannot_load_video), ShadowToast.getTextOfLatestToast());
            assertTrue(controller.get().isFinishing());
            // Destroying the controller completes the lifecycle of the finished screen.
            controller.destroy();
        }
    }

    @Test
    public void eachInvalidTrimTimeShowsItsToastAndRunsNoFfmpeg() throws Exception {
        // Each case gives a start, an end and the name of the expected string: a malformed time,
        // an end past the 6 s duration, and a start after the end.
        String[][] cases = {{"1:x", "0:03", "enter_valid_time"}, {"0:01", "0:07", "end_time_exceeds_duration"},
                {"0:03", "0:02", "start_before_end"}};
        for (String[] c : cases) {
            TrimVideoActivity activity = trim(c[0], c[1]);
            // The message id is looked up by name, so the table can hold plain strings.
            int message = activity.getResources().getIdentifier(c[2], "string", activity.getPackageName());
            assertEquals(activity.getString(message), ShadowToast.getTextOfLatestToast());
            // No conversion session and no started screen show that nothing was converted.
            assertNull(activity.conversionSession);
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void timelineThumbnailsLoad() throws Exception {
        Uri uri = video();
        DataSource source = DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri);
        for (long i = 0; i < 10; i++) {
            // Frame times are in microseconds, the unit getFrameAtTime takes: ten frames 0.6 s
            // apart cover 0 to 5.4 s of the clip.
            ShadowMediaMetadataRetriever.addFrame(source, i * 600_000, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));
        }
        TrimVideoActivity activity = open(TrimVideoActivity.class, "video_for_editing", uri);
        // Thumbnails load asynchronously, so the test waits until all ten are in the adapter.
        await(() -> activity.binding.recyclerView.getAdapter().getItemCount() == 10);
        assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
    }

    private static ResizeVideoActivity resize() throws Exception {
        ResizeVideoActivity activity = open(ResizeVideoActivity.class, "video_for_editing", video());
        // Checking rbRatio puts the screen in ratio mode, which the crop tests rely on; the idle
        // lets the change settle.
        activity.binding.rbRatio.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void squareCropOfA320x240VideoIsSquareInResizeFolder() throws Exception {
        ResizeVideoActivity activity = resize();
        // mcFrame1 is the 1:1 frame, as the ratio table in the overlay test pairs it.
        activity.binding.mcFrame1.performClick();
        activity.binding.mcResize.performClick();
        File out = result(activity);
        String[] size = probe(out, "stream=width,height").split(",");
        // probe returns "width,height", so equal halves mean a square output.
        assertEquals(size[0], size[1]);
        assertEquals("Resize", out.getParentFile().getName());
        assertTrue(out.getName().matches("resized_video_\\d+\\.mp4"));
    }

    @Test
    public void scaleGives16by9() throws Exception {
        ResizeVideoActivity activity = open(ResizeVideoActivity.class, "video_for_editing", video());
        activity.binding.mcResize.performClick();
        // Without ratio mode, the 320x240 clip is scaled to 1280x720 with a 16:9 display aspect
        // ratio.
        assertEquals("1280,720,16:9", probe(result(activity), "stream=width,height,display_aspect_ratio"));
    }

    @Test
    public void overlayRectangleKeepsTheRatioInsideTheVideo() throws Exception {
        ResizeVideoActivity activity = resize();
        // ratios pairs each frame button with its width:height; the overlay rectangle must match
        // within 0.01, so 9:16 gives a width/height of 0.5625.
        int[][] ratios = {{1, 1}, {9, 16}, {16, 9}, {4, 5}, {4, 3}, {3, 4}};
        View[] frames = {activity.binding.mcFrame1, activity.binding.mcFrame2, activity.binding.mcFrame3,
                activity.binding.mcFrame4, activity.binding.mcFrame5, activity.binding.mcFrame6};
        for (int i = 0; i < frames.length; i++) {
            frames[i].performClick();
            android.graphics.RectF rect = activity.binding.ratioOverlay.cropRect;
            assertEquals((float) ratios[i][0] / ratios[i][1], rect.width() / rect.height(), 0.01);
            // The rectangle must also lie within the overlay view's bounds.
            assertTrue(rect.left >= 0 && rect.top >= 0 && rect.right <= activity.binding.ratioOverlay.getWidth()
                    && rect.bottom <= activity.binding.ratioOverlay.getHeight());
        }
    }

    @Test
    public void failingResizeShowsItsMessage() throws Exception {
        // A plain text file with an .mp4 name, registered through known so the screen accepts it
        // and the resize fails on it.
        File junk = File.createTempFile("junk", ".mp4");
        try (FileWriter writer = new FileWriter(junk)) {
            writer.write("not a video");
        }
        ResizeVideoActivity activity = open(ResizeVideoActivity.class, "video_for_editing", known(junk));
        activity.binding.mcResize.performClick();
        String failed = activity.getString(R.string.resize_error);
        // The error arrives asynchronously once the resize fails, so the test waits for the
        // resize_error toast.
        await(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the resize button must be enabled again.
        assertTrue(activity.binding.mcResize.isEnabled());
    }
}
