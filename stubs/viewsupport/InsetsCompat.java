// Stand-in for a renamed WindowInsetsCompat view: hands on to androidx.core's WindowInsetsCompat.
package viewsupport;

import androidx.core.view.WindowInsetsCompat;

public final class InsetsCompat {
    public final WindowInsetsCompat insets;
    public final WindowInsetsSnapshot impl;

    public InsetsCompat(WindowInsetsCompat insets) {
        this.insets = insets;
        this.impl = new WindowInsetsSnapshot(insets);
    }

    public int getTopInset() {
        return insets.getSystemWindowInsetTop();
    }
}
