package toggle;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;

import app.ui.MoreFragment;

/**
 * The More tab's dark-mode switch: stores theme_mode (2 dark, 1 light) and applies it.
 */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final MoreFragment fragment;

    public CheckChangeListener(int kind, MoreFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        int mode = checked ? 2 : 1;
        fragment.requireContext().getSharedPreferences("theme_pref", Context.MODE_PRIVATE).edit().putInt("theme_mode", mode).apply();
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
