// Stand-in for a renamed menu callback interface: item clicks and menu changes.
package menu;

import android.view.MenuItem;

public interface MenuEventCallback {
    boolean onMenuItemClick(MenuModel menu, MenuItem item);

    void onMenuChanged(MenuModel menu);
}
