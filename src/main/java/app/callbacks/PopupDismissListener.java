/*
 * Restores the quality arrow of CompressVideoActivity when its popup menu closes, whether the
 * popup closed by an item choice or otherwise. The activity's binding must be set; if it is null,
 * UninitializedPropertyAccessException is thrown and the image is not changed.
 */
package app.callbacks;

import android.widget.ImageView;
import android.widget.PopupMenu;

import com.soldenor.resizevideo.converter.presentation.ui.activities.CompressVideoActivity;
import binding.CompressVideoBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissListener
        implements PopupMenu.OnDismissListener {

    public final CompressVideoActivity activity;

    public PopupDismissListener(CompressVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(PopupMenu popupMenu) {
        CompressVideoBinding binding = activity.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingCompressVideo");
            throw null;
        }

        ImageView arrow = (ImageView) binding.qualityArrow;

        // This is the same drawable id that ToolbarClickListener sets when it opens the popup.
        arrow.setImageResource(2131231023);
    }
}
