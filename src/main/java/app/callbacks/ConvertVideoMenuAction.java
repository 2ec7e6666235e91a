/*
 * Applies popup menu choices on the convert screen to the activity's conversion settings and
 * labels, and resets arrow icons when a menu closes. Each instance serves one role, fixed by the
 * id ConvertVideoClickListener passes in.
 */
package app.callbacks;

import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import com.soldenor.resizevideo.converter.R;
import com.soldenor.resizevideo.converter.presentation.ui.activities.ConvertVideoActivity;

/**
 * Item and dismiss handler of the convert screen's three menus. Ids 1, 5 and 3 take the chosen
 * format, speed or size item; ids 2, 0 and 4 restore that menu's arrow when it closes.
 */
public final class ConvertVideoMenuAction implements PopupMenu.OnMenuItemClickListener, PopupMenu.OnDismissListener {
    public final int actionId;
    public final ConvertVideoActivity activity;

    public ConvertVideoMenuAction(ConvertVideoActivity convertVideoActivity, int actionId) {
        this.actionId = actionId;
        this.activity = convertVideoActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        switch (actionId) {
            // Only the mkv item selects libx264, and every other item selects mpeg4. The extension
            // falls back to .mp4 for any item not listed, so an unknown id yields mpeg4 with .mp4.
            // Returning true marks the click as handled for PopupMenu.
            case 1:
                // Codec and extension change together.
                activity.videoCodec = id == R.id.format_mkv ? "libx264" : "mpeg4";
                activity.outputExtension = id == R.id.format_mkv ? ".mkv" : id == R.id.format_avi ? ".avi"
                        : id == R.id.format_mov ? ".mov" : id == R.id.format_3gp ? ".3gp" : ".mp4";
                ((TextView) activity.binding.formatText).setText(item.getTitle());
                return true;
            case 5:
                // Any item other than the four listed speeds maps to 1.0; for example, speed_1_5
                // gives 1.5.
                activity.playbackSpeed = id == R.id.speed_0_5 ? 0.5 : id == R.id.speed_0_75 ? 0.75
                        : id == R.id.speed_1_5 ? 1.5 : id == R.id.speed_2_0 ? 2.0 : 1.0;
                ((TextView) activity.binding.speedText).setText(item.getTitle());
                return true;
            // Every id other than 1 and 5 lands here, including the size menu's 3; only the label
            // changes and no setting field is written.
            default:
                ((TextView) activity.binding.sizeText).setText(item.getTitle());
                return true;
        }
    }

    @Override
    public final void onDismiss(PopupMenu menu) {
        // Id 2 resets the format arrow, 0 the speed arrow, and any other id, such as 4, the size
        // arrow, undoing the custom_close icon set when the menu opened.
        Object arrow = actionId == 2 ? activity.binding.formatArrow : actionId == 0 ? activity.binding.speedArrow : activity.binding.sizeArrow;
        ((ImageView) arrow).setImageResource(R.drawable.ic_dropdown_arrow);
    }
}
