package app.callbacks;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import com.soldenor.resizevideo.converter.presentation.ui.activities.RecordVideoActivity;

public final class PermissionDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final RecordVideoActivity activity;

    public PermissionDialogShowListener(AlertDialog dialog, RecordVideoActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    // Tints the positive and negative buttons
    @Override
    public final void onShow(DialogInterface shownDialog) {
        AlertDialog dialog = this.dialog;
        // Dialog buttons exist only once the dialog is shown, which is why this runs in onShow. The
        // positive and the negative button both get the same colour.
        TextView button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Context context = this.activity;
        button.setTextColor(context.getColor(2131099677));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(context.getColor(2131099677));
    }
}
