package androidx.lifecycle;

import android.view.LayoutInflater;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;
import com.soldenor.resizevideo.converter.R;

/**
 * View binding of the delete confirmation dialog (dialog_delete_video): Y is the root card, Z the
 * close icon and m0 the delete card.
 */
public final class X_2 {
    public final MaterialCardView Y;
    public final ImageView Z;
    public final MaterialCardView m0;

    private X_2(MaterialCardView root) {
        Y = root;
        Z = root.findViewById(R.id.iv_close_delete);
        m0 = root.findViewById(R.id.mc_delete_confirm);
    }

    public static X_2 u(LayoutInflater inflater) {
        return new X_2((MaterialCardView) inflater.inflate(R.layout.dialog_delete_video, null, false));
    }
}
