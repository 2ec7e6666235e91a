/*
 * Inflates the delete dialog layout with no parent and finds its close icon and confirm card by
 * id; the private constructor makes inflate the only way to get one.
 */
package savedui;

import android.view.LayoutInflater;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;
import com.soldenor.resizevideo.converter.R;

/**
 * View binding of the delete confirmation dialog (dialog_delete_video).
 */
public final class DeleteDialogBinding {
    public final MaterialCardView root;
    public final ImageView closeIcon;
    public final MaterialCardView deleteCard;

    private DeleteDialogBinding(MaterialCardView root) {
        this.root = root;
        closeIcon = root.findViewById(R.id.iv_close_delete);
        deleteCard = root.findViewById(R.id.mc_delete_confirm);
    }

    public static DeleteDialogBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, root is returned detached, and the caller must
        // place it.
        return new DeleteDialogBinding((MaterialCardView) inflater.inflate(R.layout.dialog_delete_video, null, false));
    }
}
