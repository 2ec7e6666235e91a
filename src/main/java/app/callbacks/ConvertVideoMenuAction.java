package app.callbacks;

import com.soldenor.resizevideo.converter.presentation.ui.activities.ConvertVideoActivity;

/**
 * Holds only an action id and the activity it acts on. It has no behaviour of its own.
 */
public final class ConvertVideoMenuAction {
    public final int actionId;
    public final ConvertVideoActivity activity;

    public ConvertVideoMenuAction(ConvertVideoActivity convertVideoActivity, int i) {
        this.actionId = i;
        this.activity = convertVideoActivity;
    }
}
