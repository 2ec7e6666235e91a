/*
 * Covers the saved-videos folder screen, its per-row menu actions and the video player under
 * Robolectric. setUp fills the Compress folder under Downloads with two video files, sized 320x240
 * through the shadow metadata retriever, plus a text file that must not be listed. openFolder
 * starts FetchedSavedVideos with the tool name as its "fetch_saved_video" extra and waits for
 * loading to end. option then drives a row's popup menu and hands back the dialog it opened.
 * Helpers from ImportChooseTest, EditorJobs and StartAppTest supply list lookups, text reads,
 * waiting and looper idling.
 */
package com.soldenor.resizevideo.converter;

import static com.soldenor.resizevideo.converter.EditorJobs.assertShares;
import static com.soldenor.resizevideo.converter.EditorJobs.await;
import static com.soldenor.resizevideo.converter.ImportChooseTest.list;
import static com.soldenor.resizevideo.converter.ImportChooseTest.text;
import static com.soldenor.resizevideo.converter.ImportChooseTest.video;
import static com.soldenor.resizevideo.converter.StartAppTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.soldenor.resizevideo.converter.presentation.ui.activities.FetchedSavedVideos;
import com.soldenor.resizevideo.converter.presentation.ui.activities.MainActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.VideoPlayerActivity;

import java.io.File;
import java.text.SimpleDateFormat;

import model.SavedVideo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

/** Jobs 15, 16, 17: saved videos by tool, their row actions, the player. */
@RunWith(RobolectricTestRunner.class)
public class SavedVideosTest {
    /**
     * Folder the Compress tool's saved videos are read from; tests build expected file paths from
     * it.
     */
    File folder;

    @Before
    public void setUp() throws Exception {
        folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "VideoResizer/Compress");
        for (String name : new String[]{"beach.mp4", "city.mkv"}) {
            File file = video(folder, name);
            // Both files get the same fixed modification time, so the date text checked in the
            // listing test comes from a known value.
            file.setLastModified(1_000_000_000_000L);
            // Robolectric's retriever reads no files: give it what the real one would read.
            ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
            ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        }
        // A non-video file in the same folder; the listing test expects only two rows, so the
        // screen must skip it.
        new File(folder, "notes.txt").createNewFile();
    }

    /** The folder's screen (as the Saved tab's panel opens it), loaded. */
    static FetchedSavedVideos openFolder(String tool) throws InterruptedException {
        Intent intent = new Intent().putExtra("fetch_saved_video", tool);
        FetchedSavedVideos activity = Robolectric.buildActivity(FetchedSavedVideos.class, intent).setup().get();
        // Loading counts as over once the progress view is no longer visible, or as soon as the
        // empty state shows; without this wait the list may still be empty.
        await(() -> activity.findViewById(R.id.mc_fetched_loading).getVisibility() != View.VISIBLE
                || activity.findViewById(R.id.ll_fetched_empty).getVisibility() == View.VISIBLE);
        return activity;
    }

    /**
     * Opens the menu of the row at position row, clicks the menu item with the given id and lets
     * the main looper run for a second. It returns the latest dialog's decor view, or null if no
     * dialog was ever shown. Callers ignore the result for share and play, which start activities
     * instead.
     */
    static View option(FetchedSavedVideos activity, int row, int id) {
        list(activity, R.id.rv_fetched_videos).getChildAt(row).findViewById(R.id.iv_video_menu).performClick();
        // The popup is not among the activity's views, so it is reached through the shadow
        // application's latest popup window.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(id).performClick();
        idle(1);
        return ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void folderListsItsVideosWithResolutionAndDate() throws Exception {
        MainActivity main = TabsTest.main(R.id.nav_saved);
        // Robolectric records the started intent but does not launch the screen, so its extra is
        // passed to openFolder by hand below.
        Intent intent = TabsTest.click(main, R.id.ll_saved_compress);
        assertEquals(FetchedSavedVideos.class.getName(), intent.getComponent().getClassName());
        FetchedSavedVideos activity = openFolder(intent.getStringExtra("fetch_saved_video"));
        RecyclerView rows = list(activity, R.id.rv_fetched_videos);
        assertEquals(2, rows.getAdapter().getItemCount());
        // "320 x 240" comes from the width and height registered with the shadow retriever in
        // setUp.
        assertEquals("320 x 240", text(rows.getChildAt(0), R.id.tv_video_resolution));
        File first = new File(folder, text(rows.getChildAt(0), R.id.tv_video_title));
        // The expected date uses the same pattern in the default locale, formatting the file's own
        // modification time.
        assertEquals(new SimpleDateFormat("dd MMM yyyy").format(first.lastModified()), text(rows.getChildAt(0), R.id.tv_video_date));
        assertTrue(text(rows.getChildAt(1), R.id.tv_video_size).startsWith("Size: "));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_fetched_empty).getVisibility());
    }

    @Test
    public void emptyOrMissingFolderShowsEmptyState() throws Exception {
        // Trim exists but is empty, while Resize is never created, so both an empty and a missing
        // folder are covered.
        new File(folder.getParentFile(), "Trim").mkdirs();
        FetchedSavedVideos activity = openFolder("Trim");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_fetched_empty).getVisibility());
        activity = openFolder("Resize");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_fetched_empty).getVisibility());
        // The toast is checked after opening the missing Resize folder, the last screen opened.
        assertEquals(activity.getString(R.string.no_videos_found), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.mc_fetched_loading).getVisibility());
    }

    @Test
    public void searchNarrowsTheList() throws Exception {
        FetchedSavedVideos activity = openFolder("Compress");
        EditText search = activity.findViewById(R.id.et_search);
        // "CIT" matches city.mkv, so the search ignores case.
        search.setText("CIT");
        RecyclerView rows = list(activity, R.id.rv_fetched_videos);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("city.mkv", text(rows.getChildAt(0), R.id.tv_video_title));
        search.setText("zzz");
        assertEquals(0, rows.getAdapter().getItemCount());
        // With no match the list is empty and the no-results view is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_no_results).getVisibility());
    }

    @Test
    public void renameChangesTheFileName() throws Exception {
        FetchedSavedVideos activity = openFolder("Compress");
        // A video without a title opens the rename dialog with an empty field.
        ((SavedVideo) activity.videoAdapter.videos.get(1)).title = null;
        // The row's title was cleared just above, so the dialog must cope with a null title by
        // leaving its field empty.
        View untitled = option(activity, 1, R.id.option_rename);
        assertEquals("", ((EditText) untitled.findViewById(R.id.edit_name)).getText().toString());
        // Choosing an option dismisses the row's popup.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // Closes the first dialog before the second rename below.
        untitled.findViewById(R.id.remove_search_button).performClick();
        String old = text(list(activity, R.id.rv_fetched_videos).getChildAt(0), R.id.tv_video_title);
        View dialog = option(activity, 0, R.id.option_rename);
        ((EditText) dialog.findViewById(R.id.edit_name)).setText("holiday");
        dialog.findViewById(R.id.save).performClick();
        // The typed name "holiday" ends up as holiday.mp4 on disk, replacing the old file.
        assertTrue(new File(folder, "holiday.mp4").exists());
        assertFalse(new File(folder, old).exists());
        assertEquals("holiday.mp4", text(list(activity, R.id.rv_fetched_videos).getChildAt(0), R.id.tv_video_title));
    }

    @Test
    public void deleteRemovesTheFileAndTheRow() throws Exception {
        FetchedSavedVideos activity = openFolder("Compress");
        String name = text(list(activity, R.id.rv_fetched_videos).getChildAt(0), R.id.tv_video_title);
        View dialog = option(activity, 0, R.id.option_delete);
        dialog.findViewById(R.id.mc_delete_confirm).performClick();
        assertFalse(new File(folder, name).exists());
        // Deleting one of two videos leaves one row.
        assertEquals(1, list(activity, R.id.rv_fetched_videos).getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.video_deleted), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteWhileSearchingRemovesThatVideo() throws Exception {
        FetchedSavedVideos activity = openFolder("Compress");
        EditText search = activity.findViewById(R.id.et_search);
        search.setText("city");
        // The search narrows the shown list to city.mkv, so row 0 of that list must map to
        // city.mkv and not to row 0 of the full list.
        option(activity, 0, R.id.option_delete).findViewById(R.id.mc_delete_confirm).performClick();
        assertFalse(new File(folder, "city.mkv").exists());
        // Clearing the search must bring back only the remaining video, which shows that the
        // deleted one was dropped from the full list too.
        search.setText("");
        RecyclerView rows = list(activity, R.id.rv_fetched_videos);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("beach.mp4", text(rows.getChildAt(0), R.id.tv_video_title));
    }

    @Test
    public void shareSendsTheWholeFile() throws Exception {
        FetchedSavedVideos activity = openFolder("Compress");
        String name = text(list(activity, R.id.rv_fetched_videos).getChildAt(0), R.id.tv_video_title);
        option(activity, 0, R.id.option_share);
        // assertShares checks the started share intent against the file shown in row 0.
        assertShares(shadowOf(activity).getNextStartedActivity(), new File(folder, name));
    }

    @Test
    public void openPlaysTheVideoWithItsName() throws Exception {
        FetchedSavedVideos activity = openFolder("Compress");
        String name = text(list(activity, R.id.rv_fetched_videos).getChildAt(0), R.id.tv_video_title);
        option(activity, 0, R.id.option_play);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(name, open.getStringExtra("video_name"));
        assertEquals(Uri.fromFile(new File(folder, name)).toString(), open.getStringExtra("open_video"));
        // A plain tap on the row must open the same video; the three seconds let any delayed start
        // run.
        list(activity, R.id.rv_fetched_videos).getChildAt(0).performClick();
        idle(3);
        assertEquals(open.getStringExtra("open_video"), shadowOf(activity).getNextStartedActivity().getStringExtra("open_video"));
        // Robolectric does not start the player from the recorded intent, so the player is built
        // from that intent to check the name it shows.
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, open).setup().get();
        assertEquals(name, text(player.getWindow().getDecorView(), R.id.tv_video_name));
    }

    @Test
    public void playerShowsErrorForABadUri() throws Exception {
        Intent bad = new Intent().putExtra("video_name", "x").putExtra("open_video", "file:///missing/x.mp4");
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, bad).setup().get();
        // The player reports the failure asynchronously, so the test waits for a toast before
        // reading it.
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(player.getString(R.string.unable_to_play_video), ShadowToast.getTextOfLatestToast());
    }
}
