// Stand-in for androidx.viewbinding.ViewBindings under a renamed name: hands on to the real one.
package k5;

import android.view.View;

public final class a_2 {
    public static <T extends View> T b(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
