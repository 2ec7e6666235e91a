/*
 * Starts one of two activities from the home fragment when called: action 0 opens the recording
 * screen and any other value opens the import screen. HomeClickListener builds these tasks and
 * hands them to the ads helper's showAd.
 */
package app.ui;

import android.content.Intent;

import com.soldenor.resizevideo.converter.presentation.ui.activities.ImportVideoActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.RecordVideoActivity;

import java.util.concurrent.Callable;

public final class ActivityLauncher implements Callable {
    public final int action;
    public final HomeFragment fragment;

    public ActivityLauncher(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object call() {
        // Any action other than 0, not just 1, takes the import path.
        switch (this.action) {
            case 0:
                Intent intent = new Intent(this.fragment.requireContext(), RecordVideoActivity.class);
                this.fragment.startActivity(intent);
                return null;
            default:
                Intent intent2 = new Intent(this.fragment.requireContext(), ImportVideoActivity.class);
                this.fragment.startActivity(intent2);
                return null;
        }
    }
}
