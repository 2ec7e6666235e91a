/*
 * Deferred step that ChooseOptionsClickListener passes to AdManager.showAd, so the chosen action
 * happens when the ad flow invokes call(). Its code either opens one of four editor activities
 * through ChooseOptionsActivity.startEditorActivity or finishes the activity. Every branch returns
 * null.
 */
package app.callbacks;

import com.soldenor.resizevideo.converter.presentation.ui.activities.ChooseOptionsActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.CompressVideoActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.ConvertVideoActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.ResizeVideoActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.TrimVideoActivity;

import java.util.concurrent.Callable;

public final class ChooseOptionsCallable implements Callable {
    public final int action;
    public final ChooseOptionsActivity activity;

    public ChooseOptionsCallable(ChooseOptionsActivity chooseOptionsActivity, int action) {
        this.action = action;
        this.activity = chooseOptionsActivity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Mapping: 0 opens trim, 1 convert, 2 finishes the activity, and 3 compress. Every other
        // code, including the 4 used by the listener's code 1, opens the resize editor.
        switch (this.action) {
            case 0:
                this.activity.startEditorActivity(TrimVideoActivity.class);
                return null;
            case 1:
                this.activity.startEditorActivity(ConvertVideoActivity.class);
                return null;
            case 2:
                this.activity.finish();
                return null;
            case 3:
                this.activity.startEditorActivity(CompressVideoActivity.class);
                return null;
            default:
                this.activity.startEditorActivity(ResizeVideoActivity.class);
                return null;
        }
    }
}
