// Stand-in for a renamed OnApplyWindowInsetsListener.
package viewsupport;

import android.view.View;

public interface InsetsListener {
    InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets);
}
