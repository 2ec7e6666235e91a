package base;

import androidx.appcompat.app.AppCompatActivity;

import utils.DialogUtils;

/**
 * The app's activity base (an AppCompatActivity).
 */
public class ActivityWrapper extends AppCompatActivity {
    public final void showToast(String message) {
        DialogUtils.showToast(this, message);
    }
}
