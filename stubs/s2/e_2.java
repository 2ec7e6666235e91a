// Stand-in for Media3 UI's renamed track adapter of the player's settings menu: its kind (f), the
// settings texts (g.r0.e) and the settings window (e.w0).
package s2;

import android.widget.PopupWindow;

public final class e_2 {
    public int f;
    public Settings g;
    public Window e;

    public static final class Settings {
        public Texts r0;
    }

    public static final class Texts {
        public String[] e;
    }

    public static final class Window {
        public PopupWindow w0;
    }
}
