/*
 * Drives the compress, convert and result screens under Robolectric, using short clips that the
 * host's ffmpeg builds and checking the saved files with ffprobe. Each editor test makes an input
 * with video or known and opens the screen through EditorJobs.open. It sets options by checking a
 * radio button or picking a popup menu item, then clicks the start card. It then either waits on
 * EditorJobs.result for the result screen's intent or polls the latest toast with await. Every
 * input's duration is registered with the retriever shadow first, so the screens can read a length
 * even from a file that is not a video.
 */
package com.soldenor.resizevideo.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.soldenor.resizevideo.converter.EditorJobs.assertPlayers;
import static com.soldenor.resizevideo.converter.EditorJobs.assertShares;
import static com.soldenor.resizevideo.converter.EditorJobs.await;
import static com.soldenor.resizevideo.converter.EditorJobs.open;
import static com.soldenor.resizevideo.converter.EditorJobs.players;
import static com.soldenor.resizevideo.converter.EditorJobs.probe;
import static com.soldenor.resizevideo.converter.EditorJobs.result;
import static com.soldenor.resizevideo.converter.EditorJobs.run;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.callbacks.MaskingTextWatcher;

import com.soldenor.resizevideo.converter.presentation.ui.activities.ChooseOptionsActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.CompressVideoActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.ConvertVideoActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.SavedVideosActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.TrimVideoActivity;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Compress (job 9), convert (job 10), progress and cancel (13) and the result screen (14), with the real ffmpeg; the editors' players. */
@RunWith(RobolectricTestRunner.class)
public class CompressConvertTest {

    /** A 320x240 test clip of the given seconds (with a tone when audio), known to the stand-in retriever. */
    private static Uri video(int seconds, boolean audio) throws Exception {
        // createTempFile already creates the file, which is why both ffmpeg runs pass -y: without
        // it ffmpeg asks before overwriting an existing output.
        File file = File.createTempFile("input", ".mp4");
        String length = String.valueOf(seconds);
        if (audio) {
            // Both lavfi sources are endless; -t cuts the output to the given seconds, so the clip
            // has a 10 fps 320x240 video stream and, here, an AAC tone of the same length.
            run("ffmpeg", "-y", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=10", "-f", "lavfi", "-i", "sine", "-t", length, "-c:v", "mpeg4", "-c:a", "aac", file.getPath());
        } else {
            run("ffmpeg", "-y", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=10", "-t", length, "-c:v", "mpeg4", file.getPath());
        }
        return known(Uri.fromFile(file), seconds);
    }

    private static Uri known(Uri uri, int seconds) {
        // The duration is stored in milliseconds as text, keyed by a data source built from the
        // application and the uri, so a retriever opened on the same uri reads it back; 2 seconds
        // gives "2000".
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri),
                MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(seconds * 1000));
        return uri;
    }

    /**
     * Only opens the screen with the uri under "video_for_editing" and checks the given option;
     * the caller clicks start.
     */
    private static CompressVideoActivity compress(Uri input, int radio) {
        CompressVideoActivity activity = open(CompressVideoActivity.class, "video_for_editing", input);
        ((RadioButton) activity.findViewById(radio)).setChecked(true);
        return activity;
    }

    @Test
    public void compressPresetGivesThatSizeInCompressFolderAndProgressReachesDialog() throws Exception {
        CompressVideoActivity activity = compress(video(2, false), R.id.rb_360p);
        ((View) activity.binding.startCard).performClick();
        // The dialog is held now, before result waits out the run, so its progress text can still
        // be read afterwards.
        Dialog dialog = activity.loadingDialog;
        File out = result(activity);
        // The preset gives 640x360 from a 4:3 source, so it sets both sides instead of keeping the
        // input's shape.
        assertEquals("640,360", probe(out, "stream=width,height"));
        // The encoder that takes the run's -crf and -preset.
        assertEquals("h264", probe(out, "stream=codec_name"));
        assertEquals("Compress", out.getParentFile().getName());
        // The name is "compressed_video" followed by at least one digit, e.g.
        // compressed_video1.mp4.
        assertTrue(out.getName().matches("compressed_video\\d+\\.mp4"));
        // The pattern rejects "0%" and any leading zero, so the dialog must have shown at least
        // one positive progress update.
        assertTrue(((TextView) dialog.findViewById(R.id.progressText)).getText().toString().matches("[1-9]\\d*%"));
    }

    @Test
    public void compressCustomSizeTypedAsWidthStarHeight() throws Exception {
        CompressVideoActivity activity = compress(video(1, false), R.id.rb_custom);
        // Exactly one masking watcher is attached; a second one would apply the mask twice to each
        // edit.
        assertEquals(1, shadowOf((EditText) activity.binding.customSizeInput).getWatchers().stream().filter(w -> w instanceof MaskingTextWatcher).count());
        ((EditText) activity.binding.customSizeInput).setText("1280720");
        // Plain digits "1280720" come back as "1280*720", so the watcher inserts the star between
        // width and height.
        assertEquals("1280*720", ((EditText) activity.binding.customSizeInput).getText().toString());
        ((View) activity.binding.startCard).performClick();
        // The run upscales the 320x240 clip to the typed 1280x720.
        assertEquals("1280,720", probe(result(activity), "stream=width,height"));
    }

    @Test
    public void compressOfBrokenInputShowsFailure() throws Exception {
        File junk = File.createTempFile("junk", ".mp4");
        try (FileWriter writer = new FileWriter(junk)) {
            writer.write("not a video");
        }
        // The junk file still gets a 2 s duration registered, so the screen accepts it and the
        // failure comes from the encoding run itself.
        CompressVideoActivity activity = compress(known(Uri.fromFile(junk), 2), R.id.rb_360p);
        ((View) activity.binding.startCard).performClick();
        String failed = activity.getString(R.string.compress_failed);
        await(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the start card is enabled again, so another run can be started.
        assertTrue(((View) activity.binding.startCard).isEnabled());
    }

    @Test
    public void cancelStopsTheRun() throws Exception {
        // A 60 s clip at 1080p keeps ffmpeg busy long enough for the cancel click to land mid-run.
        CompressVideoActivity activity = compress(video(60, false), R.id.rb_1080p);
        ((View) activity.binding.startCard).performClick();
        // Waits for the task to exist, since cancel before the run starts would have nothing to
        // stop.
        await(() -> activity.task != null);
        activity.loadingDialog.findViewById(R.id.mc_progress_cancel).performClick();
        String cancelled = activity.getString(R.string.compress_cancelled);
        await(() -> cancelled.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(255, activity.task.returnCode.value);
        assertFalse(activity.loadingDialog.isShowing());
    }

    @Test
    public void eachEditorHoldsOnePlayerUntilItCloses() throws Exception {
        Uri input = video(1, false);
        // Each screen is checked in turn against a fresh snapshot of player threads, so a player
        // left over from an earlier screen would fail the count for the next one.
        Class<?>[] screens = {ChooseOptionsActivity.class, CompressVideoActivity.class, ConvertVideoActivity.class, TrimVideoActivity.class};
        for (Class<?> screen : screens) {
            Set<Thread> before = players();
            // The choose screen reads its uri under a different extra key than the three editors.
            String extra = screen == ChooseOptionsActivity.class ? "video_uri_choose_options" : "video_for_editing";
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(extra, input.toString());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity((Class<? extends Activity>) screen, intent).setup();
            // Exactly one new playback thread must appear after setup, and none of the new ones
            // may remain after destroy.
            assertPlayers(before, 1);
            controller.pause().stop().destroy();
            assertPlayers(before, 0);
        }
    }

    @Test
    public void resultScreenSharesThenDeletesTheFile() throws Exception {
        // ProcessReset gives each test a new public directory, so this folder starts empty.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "VideoResizer/Compress");
        folder.mkdirs();
        File saved = new File(folder, "compressed_video1.mp4");
        // Three known bytes are enough for assertShares to compare the shared content with the
        // file byte for byte.
        Files.write(saved.toPath(), new byte[]{1, 2, 3});
        SavedVideosActivity activity = open(SavedVideosActivity.class, "saved_video", Uri.fromFile(saved));
        activity.binding.share.performClick();
        // The next started intent is the chooser; the share intent sits inside it.
        assertShares(shadowOf(activity).getNextStartedActivity(), saved);
        activity.binding.delete.performClick();
        // The delete click shows a confirm dialog; the file must survive until its delete card is
        // clicked.
        Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.mc_delete_confirm).performClick();
        assertFalse(saved.exists());
        assertEquals(activity.getString(R.string.video_deleted), ShadowToast.getTextOfLatestToast());
    }

    private static ConvertVideoActivity convert(Uri input) {
        return open(ConvertVideoActivity.class, "video_for_editing", input);
    }

    /** Opens one of the convert screen's menus and picks the item at that position. */
    private static void pick(View card, int position) {
        // The card opens a popup; idling the main looper lets it show before its list is read.
        card.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // A null view and id 0 are enough because only the position selects the item; the second
        // idle lets the selection's posted work run.
        list.performItemClick(null, position, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void convertToMkvGivesPlayableFileWithThatExtension() throws Exception {
        ConvertVideoActivity activity = convert(video(1, true));
        // Position 1 is the item the screen labels "MKV".
        pick((View) activity.binding.formatCard, 1);
        assertEquals("MKV", ((TextView) activity.binding.formatText).getText().toString());
        ((View) activity.binding.startCard).performClick();
        File out = result(activity);
        assertEquals("Convert", out.getParentFile().getName());
        assertTrue(out.getName().matches("converted_video\\d+\\.mkv"));
        // ffprobe prints one codec per stream, video first, so the first word is the video codec
        // even though this clip also has audio.
        assertEquals("h264", probe(out, "stream=codec_name").split("\\s+")[0]);
    }

    @Test
    public void speedChangeScalesDurationAndMuteDropsAudio() throws Exception {
        ConvertVideoActivity fast = convert(video(2, true));
        // Item 4 must double the speed: the 2 s clip comes out at 1.0 s, within 0.25 s.
        pick((View) fast.binding.speedCard, 4);
        ((View) fast.binding.startCard).performClick();
        File out = result(fast);
        assertEquals(1.0, Double.parseDouble(probe(out, "format=duration")), 0.25);
        // A speed change keeps the audio stream.
        assertTrue(probe(out, "stream=codec_type").contains("audio"));

        ConvertVideoActivity muted = convert(video(1, true));
        ((View) muted.binding.audioIcon).performClick();
        ((View) muted.binding.startCard).performClick();
        // After the audio icon is clicked only one stream is left, so the whole output is just
        // "video".
        assertEquals("video", probe(result(muted), "stream=codec_type"));
    }

    @Test
    public void convertOfBrokenInputShowsFailure() throws Exception {
        File junk = File.createTempFile("junk", ".mp4");
        Files.write(junk.toPath(), "not a video".getBytes());
        // As with compress, a registered 1 s duration lets the junk file reach the convert run.
        ConvertVideoActivity activity = convert(known(Uri.fromFile(junk), 1));
        ((View) activity.binding.startCard).performClick();
        String failed = activity.getString(R.string.convert_failed);
        await(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
    }
}
