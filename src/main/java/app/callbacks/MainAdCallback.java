/*
 * Work to run on the main screen after an ad flow ends, picked by the action number: open import,
 * saved videos, the drawer or recording, and for any other value open compression. Every branch
 * returns null, so the Callable's result carries nothing.
 */
package app.callbacks;

import android.content.Intent;

import com.soldenor.resizevideo.converter.presentation.ui.activities.DrawerActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.MainActivity;

import java.util.concurrent.Callable;

public final class MainAdCallback implements Callable {
    public final int action;
    public final MainActivity activity;

    public MainAdCallback(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object call() {
        MainActivity activity = this.activity;
        switch (action) {
            case 0:
                {
                    activity.openImportVideo();
                    return null;
                }
            case 1:
                {
                    activity.openSavedVideos();
                    return null;
                }
            case 2:
                {
                    // The drawer is the one target started directly here; the other actions go
                    // through MainActivity's own open methods.
                    activity.startActivity(new Intent(activity, DrawerActivity.class));
                    return null;
                }
            case 3:
                {
                    activity.openRecordVideo();
                    return null;
                }
            default:
                {
                    activity.openCompressVideo();
                    return null;
                }
        }
    }
}
