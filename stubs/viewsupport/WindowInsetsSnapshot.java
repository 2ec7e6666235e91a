// Stand-in for the renamed implementation part of WindowInsetsCompat.
package viewsupport;

import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsSnapshot {
    public final WindowInsetsCompat insets;

    public WindowInsetsSnapshot(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }
}
