/*
 * Drives the record screen with its CameraX use cases, reading back the last camera that was bound
 * through CameraProviderStore.instance.boundCamera. The tests inspect its lens, use cases and
 * camera control. Permissions are granted on the application shadow before setup, or denied by
 * calling onRequestPermissionsResult. record() is also called from ImportChooseTest, so a
 * recording lands in the media store that the import screen reads.
 */
package com.soldenor.resizevideo.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;


import cameracore.BoundCamera;
import cameraprovider.CameraProviderStore;

import com.soldenor.resizevideo.converter.presentation.ui.activities.RecordVideoActivity;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RecordVideoActivityTest {
    /**
     * Permissions are granted before setup so the screen finds them already held when it starts.
     */
    private static ActivityController<RecordVideoActivity> open(boolean granted) {
        if (granted) {
            grantCamera();
        }
        ActivityController<RecordVideoActivity> controller = Robolectric.buildActivity(RecordVideoActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds of 50 ms real sleep, about 15 s; idle runs due main-thread work but
        // does not move the clock forward.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static BoundCamera bound() {
        return CameraProviderStore.instance.boundCamera;
    }

    @Test
    public void grantedPermissionsBindPreviewAndVideoCaptureToBackLens() {
        RecordVideoActivity activity = open(true).get();
        assertEquals(CameraSelector.LENS_FACING_BACK, (int) bound().lensFacing);
        assertTrue(bound().useCases.get(0) instanceof Preview);
        // Preview is bound first and the screen's video capture second.
        assertSame(activity.videoCapture, bound().useCases.get(1));
    }

    /** Records about 2.5 s with the camera granted, checking the elapsed timer; returns the stopped screen. */
    static RecordVideoActivity record() throws Exception {
        RecordVideoActivity activity = open(true).get();
        View record = activity.bindingRecordVideo.recordButton;
        record.performClick();
        // The recording card shows at once on the click, before recording has actually started.
        assertEquals(View.VISIBLE, activity.bindingRecordVideo.recordingCard.getVisibility());
        await(() -> activity.isRecording);
        // Advancing the main clock 2.5 s makes the timer read 00:02, so it counts whole elapsed
        // seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals("REC 00:02", ((TextView) activity.bindingRecordVideo.recordingCard.getChildAt(0)).getText().toString());
        record.performClick();
        await(() -> !activity.isRecording);
        assertEquals(View.GONE, activity.bindingRecordVideo.recordingCard.getVisibility());
        return activity;
    }

    @Test
    public void recordingCountsTimeAndLeavesVideoInMoviesCameraXVideo() throws Exception {
        RecordVideoActivity activity = record();
        try (Cursor row = activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_display_name", "relative_path", "_data", "is_pending"}, null, null, null)) {
            // Only this recording's row is in the store, since this test seeds none.
            assertEquals(1, row.getCount());
            row.moveToFirst();
            // The display name is VID_ followed by an 8-digit and a 6-digit group, e.g.
            // VID_12345678_123456.mp4.
            assertTrue(row.getString(0), row.getString(0).matches("VID_\\d{8}_\\d{6}\\.mp4"));
            assertEquals("Movies/CameraX-Video", row.getString(1));
            File video = new File(row.getString(2));
            assertEquals(new File(Environment.getExternalStorageDirectory(), "Movies/CameraX-Video"), video.getParentFile());
            // More than 1000 bytes shows real video data was written, not just an empty entry.
            assertTrue(video.length() > 1000);
            // is_pending 0 means the entry was marked finished after writing.
            assertEquals(0, row.getInt(3));
        }
    }

    @Test
    public void deniedCameraShowsDialogWhoseSettingsButtonOpensAppSettings() {
        ActivityController<RecordVideoActivity> controller = open(false);
        RecordVideoActivity activity = controller.get();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        // One denial for each of the two requested permissions.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1});
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(activity.cameraControl);
        // The permission request shows up as a started activity, so it is drained here to leave
        // the settings intent next.
        shadow.getNextStartedActivity(); // the permission request itself
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadow.getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The settings intent's data is a package uri naming this app.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        // Back from settings with the permission now granted, the camera starts.
        grantCamera();
        // Pausing and resuming makes the screen check permissions again and bind the camera.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(activity.cameraControl, bound().getCameraControl());
    }

    @Test
    public void lensSwitchAndTorchChangeState() {
        RecordVideoActivity activity = open(true).get();
        activity.bindingRecordVideo.switchCameraButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Each switch click rebinds to the other lens, front and then back.
        assertEquals(CameraSelector.LENS_FACING_FRONT, (int) bound().lensFacing);
        activity.bindingRecordVideo.switchCameraButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CameraSelector.LENS_FACING_BACK, (int) bound().lensFacing);
        activity.bindingRecordVideo.flashButton.performClick();
        assertTrue(activity.isTorchOn);
        // The torch flag and the camera control's torch state change together with the flash
        // click, along with the button icon.
        assertTrue(bound().getCameraControl().torchEnabled);
        assertEquals(2131231025, shadowOf(activity.bindingRecordVideo.flashButton.getDrawable()).getCreatedFromResId());
        activity.bindingRecordVideo.flashButton.performClick();
        assertFalse(bound().getCameraControl().torchEnabled);
    }
}
