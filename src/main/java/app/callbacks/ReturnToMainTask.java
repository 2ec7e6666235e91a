/*
 * A Callable that leaves the saved-videos screen. Mode 0 only finishes the activity. Mode 1 and
 * every other mode log, start MainActivity with FLAG_ACTIVITY_CLEAR_TOP, then finish this
 * activity. call() returns null in every mode.
 */
package app.callbacks;

import android.content.Intent;
import android.util.Log;

import com.soldenor.resizevideo.converter.presentation.ui.activities.MainActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.SavedVideosActivity;

import java.util.concurrent.Callable;

public final class ReturnToMainTask implements Callable {
    public final int mode;
    public final SavedVideosActivity activity;

    public ReturnToMainTask(SavedVideosActivity savedVideosActivity, int mode) {
        this.mode = mode;
        this.activity = savedVideosActivity;
    }

    @Override
    public final Object call() {
        Object result;
        SavedVideosActivity savedVideosActivity = this.activity;
        switch (this.mode) {
            case 0:
                savedVideosActivity.finish();
                result = null;
                break;
            case 1:
                Log.e("ooooaiaoi", "sendIntentToMain: Com");
                Intent intent = new Intent(savedVideosActivity, MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing MainActivity in
                // the task instead of stacking a new copy on top. finish() then also closes this
                // screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                savedVideosActivity.startActivity(intent);
                savedVideosActivity.finish();
                result = null;
                break;
            default:
                Log.e("ooooaiaoi", "sendIntentToMain: Com");
                Intent intent2 = new Intent(savedVideosActivity, MainActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                savedVideosActivity.startActivity(intent2);
                savedVideosActivity.finish();
                result = null;
                break;
        }
        return result;
    }
}
