// Stand-in for Media3 UI's track adapter of PlayerControlView's settings menu (a private inner class there): its
// kind (0 = audio tracks) and the control view it belongs to, with that view's settings texts and settings window.
package playercontrol;

import android.widget.PopupWindow;

public final class TrackSelectionAdapter {
    public int kind;
    public ControlView audioControlView;
    public ControlView controlView;

    public static final class ControlView {
        public SettingsAdapter settingsAdapter;
        public PopupWindow settingsWindow;
    }

    public static final class SettingsAdapter {
        public String[] subTexts;
    }
}
