/*
 * Runs after an ad shown from the drawer: both branches set the static
 * MainActivity.returnedFromDrawer flag and finish the drawer activity, so the action number makes
 * no difference. The flag sits on MainActivity and so outlives this activity, and the Callable
 * result is always null.
 */
package app.callbacks;

import android.app.Activity;

import com.soldenor.resizevideo.converter.presentation.ui.activities.DrawerActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.MainActivity;

import java.util.concurrent.Callable;

public final class DrawerCloseCallback implements Callable {
    public final int action;
    public final DrawerActivity activity;

    public DrawerCloseCallback(DrawerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object call() {
        Activity activity = this.activity;
        switch (action) {
            case 0:
                {
                    MainActivity.returnedFromDrawer = true;
                    activity.finish();
                    return null;
                }
            default:
                {
                    MainActivity.returnedFromDrawer = true;
                    activity.finish();
                    return null;
                }
        }
    }
}
