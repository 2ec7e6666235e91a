package watcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.soldenor.resizevideo.converter.presentation.ui.activities.TrimVideoActivity;

/**
 * Watches one typed trim time (m:ss): from the first edit on, the typed times are the ones the
 * save checks, and the selection window follows them whenever both are valid.
 */
public final class TrimTextWatcher implements TextWatcher {
    public final TrimVideoActivity activity;
    public final EditText editText;

    public TrimTextWatcher(TrimVideoActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.trimInProgress = true;
        activity.updateTrimSelection();
    }
}
