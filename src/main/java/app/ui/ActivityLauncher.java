package app.ui;

import android.content.Intent;

import com.soldenor.resizevideo.converter.presentation.ui.activities.ImportVideoActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.RecordVideoActivity;

import java.util.concurrent.Callable;

import androidx.fragment.app.Fragment;

/**
 * Follow-up handed to showAd by HomeClickListener. Action 0 opens RecordVideoActivity and any
 * other value opens ImportVideoActivity. The result is always null.
 */
public final class ActivityLauncher implements Callable {
    public final int action;
    public final HomeFragment fragment;

    public ActivityLauncher(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object call() {
        switch (this.action) {
            case 0:
                Fragment homeFragment = this.fragment;
                Intent intent = new Intent(homeFragment.requireContext(), RecordVideoActivity.class);
                homeFragment.startActivity(intent);
                return null;
            default:
                Fragment homeFragment2 = this.fragment;
                Intent intent2 = new Intent(homeFragment2.requireContext(), ImportVideoActivity.class);
                homeFragment2.startActivity(intent2);
                return null;
        }
    }
}
