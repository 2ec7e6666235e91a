// Stand-in for AppCompat PopupMenu's dismiss callback (renamed menus.DismissHandler): hands the popup's
// dismissal to the dismiss listener kept in the popup holder's fifth slot.
package menus;

import android.widget.PopupWindow;

import androidx.appcompat.widget.PopupMenu;

import app.animation2.AnimationTaskFactory;

public final class DismissHandler implements PopupWindow.OnDismissListener {
    public final int kind;
    public final AnimationTaskFactory holder;

    public DismissHandler(int kind, AnimationTaskFactory holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onDismiss() {
        PopupMenu.OnDismissListener listener = (PopupMenu.OnDismissListener) holder.fifthProvider;
        if (listener != null) listener.onDismiss(null);
    }
}
