/*
 * Click listener that dismisses the Dialog it was built with. All three switch branches call
 * dismiss, so the action code does not change the result. SavedVideosClickListener attaches it
 * with code 0 to the delete dialog's close icon.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

                    switch (action) {
                        case 0:
                            this.dialog.dismiss();
                            return;
                        case 1:
                            this.dialog.dismiss();
                            return;
                        default:
                            this.dialog.dismiss();
                            return;
                    }
        }
    }
