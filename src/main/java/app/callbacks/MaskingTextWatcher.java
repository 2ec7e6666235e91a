/*
 * Formats the custom size field as the user types and keeps the activity's resolution in step with
 * it. afterTextChanged removes every '*', keeps at most seven characters and puts a single '*'
 * back after the fourth one. It writes the result back to the field only when it differs from what
 * was typed. The formatting flag makes the nested callback caused by that setText return at once.
 */
package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.soldenor.resizevideo.converter.presentation.ui.activities.CompressVideoActivity;
import binding.CompressVideoBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MaskingTextWatcher implements TextWatcher {
    /**
     * True while afterTextChanged is rewriting the field, so the re-entrant call from setText is
     * ignored.
     */
    public boolean formatting;
    public final CompressVideoActivity activity;

    public MaskingTextWatcher(CompressVideoActivity compressVideoActivity) {
        this.activity = compressVideoActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        CompressVideoActivity compressVideoActivity = activity;
        if (formatting || editable == null) {
            return;
        }
        formatting = true;
        String text = editable.toString();
        String stripped = text.replace("*", "");
        // An empty field, or one holding only '*', skips formatting and leaves resolution
        // unchanged.
        if (stripped.length() > 0) {
            // Keep at most seven characters and put a '*' after the fourth one
            stripped = StringsKt.take(stripped, 7);
            StringBuilder sb = new StringBuilder();
            int length = stripped.length();
            for (int i = 0; i < length; i++) {
                sb.append(stripped.charAt(i));
                // Examples: 12345 becomes 1234*5, and 12807201 is cut to 1280720 and becomes
                // 1280*720. 1234 stays 1234 with no '*', because there is no fifth character.
                if (i == 3 && stripped.length() > 4) {
                    sb.append("*");
                }
            }
            String formatted = sb.toString();
            Intrinsics.checkNotNullExpressionValue(formatted, "toString(...)");
            // The typed size is the one the compress job scales to.
            compressVideoActivity.resolution = formatted;
            // Skipping setText when nothing changed avoids another watcher round and keeps the
            // cursor where the user left it.
            if (!formatted.equals(text)) {
                CompressVideoBinding compressVideoBinding = compressVideoActivity.binding;
                if (compressVideoBinding != null) {
                    ((EditText) compressVideoBinding.customSizeInput).setText(formatted);
                    CompressVideoBinding inputBinding = compressVideoActivity.binding;
                    if (inputBinding != null) {
                        ((EditText) inputBinding.customSizeInput).setSelection(formatted.length());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bindingCompressVideo");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingCompressVideo");
                    throw null;
                }
            }
        }
        // Cleared only after the write-back, so the nested callback from setText has already been
        // ignored.
        formatting = false;
    }

    /**
     * The before and during callbacks are empty; all the work happens after the edit is applied.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
