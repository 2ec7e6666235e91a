/*
 * Exercises the import and choose screens against Robolectric's media store, seeded in setUp with
 * three rows of one generated clip. The rows are DCIM/Camera in bucket "1" added at 100,
 * Movies/Downloads in bucket "2" at 300, and DCIM/Camera in bucket "1" at 200. The tests expect
 * ids in insertion order, so those rows are URI+1, URI+2 and URI+3. Each test opens the import
 * screen, answers its permission prompt by calling onRequestPermissionsResult, and lays out lists
 * by hand so their rows exist as children. It then taps a row and reads the next started intent.
 */
package com.soldenor.resizevideo.converter;

import static com.soldenor.resizevideo.converter.EditorJobs.await;
import static com.soldenor.resizevideo.converter.StartAppTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.soldenor.resizevideo.converter.presentation.ui.activities.ChooseOptionsActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.CompressVideoActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.ConvertVideoActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.ImportVideoActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.ResizeVideoActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.TrimVideoActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Jobs 7 and 8: import a video from the host's media store, choose an edit. */
@RunWith(RobolectricTestRunner.class)
public class ImportChooseTest {
    /**
     * Row ids are appended to this prefix, e.g. URI + 2 for the second inserted row.
     */
    static final String URI = "content://media/external/video/media/";

    static File video(File dir, String name) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        // No codec is named, so ffmpeg picks its default for .mp4; inheritIO sends its messages to
        // the test's console.
        Process p = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=10", "-t", "1", file.getPath()).inheritIO().start();
        assertEquals(0, p.waitFor());
        return file;
    }

    /** A video row as a media scanner adds it: the host's provider names the file, the clip is copied there. */
    static void row(File clip, String folder, String bucketId, long dateAdded) throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues v = new ContentValues();
        v.put("_display_name", clip.getName());
        v.put("relative_path", folder);
        v.put("_size", clip.length());
        v.put("resolution", "320x240");
        v.put("bucket_id", bucketId);
        // The row is inserted with only the listed columns; date_added is set by a second update
        // call.
        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, v);
        ContentValues added = new ContentValues();
        added.put("date_added", dateAdded);
        resolver.update(uri, added, null, null);
        // The provider fills _data with a path for the row; the clip is copied there so the row
        // points at a real file.
        try (Cursor cursor = resolver.query(uri, new String[]{"_data"}, null, null, null)) {
            cursor.moveToFirst();
            File file = new File(cursor.getString(0));
            file.getParentFile().mkdirs();
            Files.copy(clip.toPath(), file.toPath());
        }
    }

    @Before
    public void setUp() throws Exception {
        // isAdShown is static and outlives a test, so it is reset before each one.
        ImportVideoActivity.isAdShown = false;
        File clip = video(RuntimeEnvironment.getApplication().getCacheDir(), "a.mp4");
        row(clip, "DCIM/Camera", "1", 100);
        row(clip, "Movies/Downloads", "2", 300);
        row(clip, "DCIM/Camera", "1", 200);
    }

    /** Opens the import screen from this intent and answers its permission prompt. */
    static ImportVideoActivity open(Intent intent, int answer) {
        ImportVideoActivity activity = Robolectric.buildActivity(ImportVideoActivity.class, intent).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // One result per requested permission; 0 is PackageManager.PERMISSION_GRANTED and -1 is
        // PERMISSION_DENIED.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{answer});
        idle(1);
        return activity;
    }

    static RecyclerView list(Activity activity, int id) {
        RecyclerView rv = activity.findViewById(id);
        // Without a measure and layout pass the RecyclerView creates no children, and getChildAt
        // would return null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps a row, lets the ad step pass, returns the started intent. */
    static Intent pick(Activity activity, RecyclerView list, int position) {
        list.getChildAt(position).performClick();
        idle(3);
        // Returns null if the tap started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    static ImportVideoActivity videosTab(Intent intent, int answer) throws InterruptedException {
        ImportVideoActivity activity = open(intent, answer);
        activity.findViewById(R.id.album_tab).performClick();
        idle(1);
        // Waits for the loading card to leave before the list is read, so the rows are all there.
        await(() -> activity.findViewById(R.id.loading_card).getVisibility() != View.VISIBLE);
        return activity;
    }

    @Test
    public void albumsGroupBucketsOpenTheirVideosAndGainARecording() throws Exception {
        ImportVideoActivity activity = open(new Intent(), 0);
        RecyclerView albums = list(activity, R.id.rv_albums);
        // Three rows fall into two albums because rows 1 and 3 share bucket "1".
        assertEquals(2, albums.getAdapter().getItemCount());
        assertEquals("DCIM", text(albums.getChildAt(0), R.id.album_name));
        // The album name is the first folder of the relative path, and its count covers both DCIM
        // rows.
        assertEquals("2 videos", text(albums.getChildAt(0), R.id.album_video_count));
        assertEquals("Movies", text(albums.getChildAt(1), R.id.album_name));
        albums.getChildAt(0).performClick();
        idle(1);
        RecyclerView videos = list(activity, R.id.rv_album_videos);
        assertEquals(View.VISIBLE, videos.getVisibility());
        assertEquals(2, videos.getAdapter().getItemCount());
        Intent next = pick(activity, videos, 0);
        assertEquals(ChooseOptionsActivity.class.getName(), next.getComponent().getClassName());
        // Inside the DCIM album the first row is id 3 (added at 200), newer than id 1 (added at
        // 100).
        assertEquals(URI + 3, next.getStringExtra("video_uri_choose_options"));
        // A video recorded next joins the same store and shows as an album of its own.
        RecordVideoActivityTest.record();
        // A recording adds a row in a new bucket, so a freshly opened import screen shows three
        // albums.
        assertEquals(3, list(open(new Intent(), 0), R.id.rv_albums).getAdapter().getItemCount());
    }

    @Test
    public void leavingTheImportScreenLetsGoOfItsViews() {
        ActivityController<ImportVideoActivity> first = Robolectric.buildActivity(ImportVideoActivity.class).setup();
        ActivityController<ImportVideoActivity> second = Robolectric.buildActivity(ImportVideoActivity.class).setup();
        first.pause().stop().destroy();
        // The binding is static and points at the newest screen, so destroying the older one must
        // leave it alone.
        assertSame(second.get(), ((View) ImportVideoActivity.binding.root).getContext());
        second.pause().stop().destroy();
        // Destroying the last screen clears the static binding to null.
        assertNull(ImportVideoActivity.binding);
    }

    @Test
    public void allVideosNewestFirst() throws Exception {
        ImportVideoActivity activity = videosTab(new Intent(), 0);
        RecyclerView videos = list(activity, R.id.video_list);
        // Newest first: id 2 (300), id 3 (200), id 1 (100).
        assertEquals(3, videos.getAdapter().getItemCount());
        Intent next = pick(activity, videos, 0);
        assertEquals(ChooseOptionsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(URI + 2, next.getStringExtra("video_uri_choose_options"));
        // Position 2, the last row, is the oldest, id 1.
        assertEquals(URI + 1, pick(activity, videos, 2).getStringExtra("video_uri_choose_options"));
    }

    @Test
    public void deniedPermissionShowsEmptyStates() throws Exception {
        // With the permission denied both tabs show their empty states and hide their lists.
        ImportVideoActivity activity = open(new Intent(), -1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_albums_empty).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rv_albums).getVisibility());
        activity.findViewById(R.id.album_tab).performClick();
        idle(1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_state).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.video_list).getVisibility());
    }

    @Test
    public void preselectedToolOpensItsEditor() throws Exception {
        // The Tools tab's card sets user_selected and isAdShown (ToolLaunchCallable).
        ImportVideoActivity.isAdShown = true;
        ImportVideoActivity activity = videosTab(new Intent().putExtra("user_selected", "TRIM"), 0);
        // Position 1 in the newest-first list is id 3; with a tool preselected the tap opens that
        // editor directly, skipping the choose screen.
        Intent next = pick(activity, list(activity, R.id.video_list), 1);
        assertEquals(TrimVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(URI + 3, next.getStringExtra("video_for_editing"));
        // Opening the editor clears isAdShown.
        assertFalse(ImportVideoActivity.isAdShown);

        ImportVideoActivity.isAdShown = true;
        activity = open(new Intent().putExtra("user_selected", "COMPRESS"), 0);
        // Album 1 is Movies, whose only row is id 2.
        list(activity, R.id.rv_albums).getChildAt(1).performClick();
        idle(1);
        next = pick(activity, list(activity, R.id.rv_album_videos), 0);
        assertEquals(CompressVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(URI + 2, next.getStringExtra("video_for_editing"));
    }

    @Test
    public void chooseOptionsCardsOpenTheirEditors() {
        Intent intent = new Intent().putExtra("video_uri_choose_options", URI + 1);
        ChooseOptionsActivity activity = Robolectric.buildActivity(ChooseOptionsActivity.class, intent).setup().get();
        // The screen's player is the one attached to the player view, loaded with the given uri
        // and set to start playing.
        assertEquals(activity.player, ((PlayerView) activity.findViewById(R.id.playerView)).getPlayer());
        assertEquals(URI + 1, activity.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(activity.player.getPlayWhenReady());
        int[] cards = {R.id.mc_option_compress, R.id.mc_option_convert, R.id.mc_option_resize, R.id.mc_option_trim};
        Class<?>[] editors = {CompressVideoActivity.class, ConvertVideoActivity.class, ResizeVideoActivity.class, TrimVideoActivity.class};
        for (int i = 0; i < cards.length; i++) {
            // Each card must start its own editor, passing the same uri on under
            // "video_for_editing".
            activity.findViewById(cards[i]).performClick();
            idle(3);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(editors[i].getName(), next.getComponent().getClassName());
            assertEquals(URI + 1, next.getStringExtra("video_for_editing"));
        }
        activity.findViewById(R.id.ivBack).performClick();
        idle(3);
        // The back icon finishes the screen.
        assertTrue(activity.isFinishing());
    }
}
