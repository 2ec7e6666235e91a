/*
 * Handles a choice in the quality popup that ToolbarClickListener builds. The chosen item's id
 * picks a string resource, which is shown in the activity's qualityText view. Each branch checks
 * the binding first and throws UninitializedPropertyAccessException if it is unset. The click is
 * always reported as handled.
 */
package app.callbacks;

import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.soldenor.resizevideo.converter.presentation.ui.activities.CompressVideoActivity;
import binding.CompressVideoBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PopupItemClickListener
        implements PopupMenu.OnMenuItemClickListener {

    public final CompressVideoActivity activity;

    public PopupItemClickListener(CompressVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Java matches case labels before falling back to default, whatever their order. So the
        // default branch only runs for ids not listed, and it shows the same string as item
        // 2131362487.
        switch (menuItem.getItemId()) {
            default: {
                CompressVideoBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingCompressVideo");
                    throw null;
                }
                ((TextView) binding.qualityText).setText(activity.getString(2131952024));
                break;
            }
            case 2131362487: {
                CompressVideoBinding binding = activity.binding;

                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingCompressVideo");
                    throw null;
                }

                ((TextView) binding.qualityText).setText(activity.getString(2131952024));

                break;
            }
            case 2131362305: {
                CompressVideoBinding binding = activity.binding;


                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingCompressVideo");
                    throw null;
                }

                // Each listed item maps to its own string id, and the text is fetched from the
                // activity's resources at click time.
                String label = activity.getString(2131951865);
                ((TextView) binding.qualityText).setText(label);

                break;
            }
            case 2131362167: {
                CompressVideoBinding binding = activity.binding;

                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingCompressVideo");
                    throw null;
                }

                String label = activity.getString(2131951824);

                ((TextView) binding.qualityText).setText(label);


                break;
            }
        }
        // Returning true marks the click as consumed, including for ids that fell to the default
        // branch.
        return true;
    }
}
