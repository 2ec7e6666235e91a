// Stand-in for a renamed menu-change callback.
package menumode;

import menu.MenuModel;

public interface MenuModeCallback {
    void onMenuChanged(MenuModel menu);
}
