// Stand-in for androidx.viewbinding.ViewBindings under a renamed name: hands on to the real one.
package views;

import android.view.View;

public final class ViewLookup {
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
