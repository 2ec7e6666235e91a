package base;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultCallback;

import java.util.List;

import fragment.BaseFragment;
import fragmentcore.ResultContract;
import launcher.ResultLauncher;
import utils.DialogUtils;

/**
 * The app's activity base (an AppCompatActivity).
 */
public class ActivityWrapper extends h.h_2 {
    public final ResultLauncher registerForResult(ResultContract contract, ActivityResultCallback<Object> callback) {
        return new ResultLauncher(registerForActivityResult(contract, callback));
    }

    public final void showToast(String message) {
        DialogUtils.showToast(this, message);
    }

    public final OnBackPressedDispatcher backDispatcher() {
        return getOnBackPressedDispatcher();
    }

    public final Fragments fragmentManager() {
        return new Fragments();
    }

    /** The support fragment manager's added fragments, all of them the app's BaseFragments. */
    public final class Fragments {
        public final Store fragmentStore = new Store();
    }

    public final class Store {
        public List<BaseFragment> getFragments() {
            return (List) getSupportFragmentManager().getFragments();
        }
    }
}
