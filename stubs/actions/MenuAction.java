// Stand-in for AppCompat PopupMenu's menu callback (renamed actions.MenuAction): hands a selected item to
// the item-click listener kept in the popup holder's fourth slot.
package actions;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;

import app.animation2.AnimationTaskFactory;

public final class MenuAction implements MenuBuilder.Callback {
    public final int kind;
    public final AnimationTaskFactory holder;

    public MenuAction(int kind, AnimationTaskFactory holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        PopupMenu.OnMenuItemClickListener listener = (PopupMenu.OnMenuItemClickListener) holder.fourthProvider;
        return listener != null && listener.onMenuItemClick(item);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }
}
