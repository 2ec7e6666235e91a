/*
 * Runnable for the trim screen, with two jobs chosen by mode. Mode 0 asks the activity to refresh
 * its trim selection, but only once durationMs is positive. Any other mode prepares the two time
 * fields, searchInput and titleInput, which TrimSaveTask later reads as the start and end times.
 */
package app.callbacks;

import android.text.InputFilter;
import android.widget.EditText;

import app.binding.TrimVideoBinding;

import com.soldenor.resizevideo.converter.presentation.ui.activities.TrimVideoActivity;

import kotlin.jvm.internal.Intrinsics;

import watcher.TrimTextWatcher;

/**
 * Mode 0 refreshes the trim selection once the duration is known; otherwise limits both
 * time inputs of {@link TrimVideoActivity} to five characters and watches their text.
 */
public final class TrimInputSetup implements Runnable {

    public final int mode;

    public final TrimVideoActivity activity;

    public TrimInputSetup(TrimVideoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                TrimVideoActivity trimActivity = activity;

                // A durationMs of 0 or less counts as not known yet, and the run does nothing.
                if (trimActivity.durationMs > 0L) {

                    trimActivity.updateTrimSelection();
                }

                break;
            }
            default: {

                TrimVideoBinding binding = activity.binding;
                if (binding == null) {

                    Intrinsics.throwUninitializedPropertyAccessException("bindingTrimVideo");
                    throw null;

                } else {

                    EditText timeInput = binding.searchInput;
                    InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(5);

                    // setFilters replaces the field's existing filters, so only this
                    // five-character limit remains. Each run also adds another TrimTextWatcher
                    // rather than replacing the earlier one.
                    timeInput.setFilters(new InputFilter.LengthFilter[]{lengthFilter});
                    timeInput.addTextChangedListener(new TrimTextWatcher(activity, timeInput));
                    // The binding is read again for the second field and checked the same way.
                    binding = activity.binding;
                    if (binding == null) {

                        Intrinsics.throwUninitializedPropertyAccessException("bindingTrimVideo");
                        throw null;

                    } else {

                        timeInput = binding.titleInput;
                        lengthFilter = new InputFilter.LengthFilter(5);

                        timeInput.setFilters(new InputFilter.LengthFilter[]{lengthFilter});
                        timeInput.addTextChangedListener(new TrimTextWatcher(activity, timeInput));
                    }
                }
            }
        }
    }
}
