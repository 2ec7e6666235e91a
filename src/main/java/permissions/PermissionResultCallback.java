/*
 * Handles the map returned by a multiple-permission request and routes it by kind to one of two
 * screens. Kind 1 casts the owner to ImportVideoActivity and calls its granted or denied path. Any
 * other kind casts it to RecordVideoActivity and either starts the camera or shows a settings
 * dialog that cannot be cancelled.
 */
package permissions;

import android.app.AlertDialog;

import androidx.activity.result.ActivityResultCallback;

import app.callbacks.PermissionDialogClickListener;
import app.callbacks.PermissionDialogShowListener;

import com.soldenor.resizevideo.converter.presentation.ui.activities.ImportVideoActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.RecordVideoActivity;

import java.util.Map;

/**
 * Result of a permission request (a map of permission to granted). Kind 1: the import screen loads
 * its lists when every permission was granted, else shows their empty states. Kind 3: the record
 * screen starts the camera when CAMERA was granted, else offers the app's settings page.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final int kind;
    public final Object activity;

    public PermissionResultCallback(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> grants) {
        switch (this.kind) {
            case 1: {
                ImportVideoActivity importActivity = (ImportVideoActivity) this.activity;
                // A map with no answers counts as denied; without the isEmpty check,
                // containsValue(FALSE) would be false for it and the lists would load.
                if (!grants.isEmpty() && !grants.containsValue(Boolean.FALSE)) {
                    // Set before the call, so anything onPermissionsGranted reads already sees
                    // true.
                    importActivity.permissionsGranted = true;
                    importActivity.onPermissionsGranted();
                } else {
                    importActivity.onPermissionsDenied();
                }
                return;
            }
            // Every kind other than 1 lands here.
            default: {
                RecordVideoActivity recordActivity = (RecordVideoActivity) this.activity;
                // Only the cameraPermission entry is checked. A missing entry gives null, and
                // Boolean.TRUE.equals(null) is false, so that also counts as denied.
                if (Boolean.TRUE.equals(grants.get(recordActivity.cameraPermission))) {
                    recordActivity.startCamera();
                    return;
                }
                // The same listener class gets 1 for Settings and 0 for Cancel; with
                // setCancelable(false), a button is the only way out.
                AlertDialog dialog = new AlertDialog.Builder(recordActivity)
                        .setTitle("Permission required")
                        .setMessage("Camera and microphone access are needed to record videos. Allow them in the app settings.")
                        .setCancelable(false)
                        .setPositiveButton("Settings", new PermissionDialogClickListener(recordActivity, 1))
                        .setNegativeButton("Cancel", new PermissionDialogClickListener(recordActivity, 0))
                        .create();
                // Attached before show so that it fires for this showing; it receives the dialog
                // itself.
                dialog.setOnShowListener(new PermissionDialogShowListener(dialog, recordActivity));
                dialog.show();
                return;
            }
        }
    }
}
