/*
 * On each change of the switch, maps the checked state to a night mode, saves it under theme_mode
 * in theme_pref and sets it as AppCompat's default.
 */
package toggle;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatDelegate;

import app.ui.MoreFragment;

/**
 * The More tab's dark-mode switch: stores theme_mode (2 dark, 1 light) and applies it.
 */
public final class ThemeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final MoreFragment fragment;

    public ThemeSwitchListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        int mode = checked ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO;
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // without blocking the UI thread.
        fragment.requireContext().getSharedPreferences("theme_pref", Context.MODE_PRIVATE).edit().putInt("theme_mode", mode).apply();
        // setDefaultNightMode recreates started AppCompat activities so that the new mode takes
        // effect.
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
