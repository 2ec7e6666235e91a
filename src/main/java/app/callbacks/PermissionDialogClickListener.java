/*
 * Button handler for the record screen's permission dialog: action 0 finishes the record activity,
 * and any other action sends the user to the app's system settings page. It sets recheckPermission
 * on the activity before leaving for settings, so the flag is already true when the user comes
 * back.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.soldenor.resizevideo.converter.presentation.ui.activities.RecordVideoActivity;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final RecordVideoActivity activity;

    public PermissionDialogClickListener(RecordVideoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        RecordVideoActivity activity = this.activity;
        switch (action) {
            case 0:
                {
                    activity.finish();
                    return;
                }
            default:
                {
                    // Opens the app's system settings page
                    activity.recheckPermission = true;
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // A "package" URI carrying the app's own package name points the details
                    // screen at this app; the null fragment adds nothing to it.
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                    // Only the settings branch dismisses the dialog itself, after the settings
                    // screen has been started.
                    dialog.dismiss();
                    return;
                }
        }
    }
}
