/*
 * Inflates the saved-result layout with no parent, then the private constructor finds each view by
 * id once. inflate is therefore the only entry point, and the fields never change afterwards.
 */
package savedui;

import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import ads.AdContainer;
import com.google.android.material.card.MaterialCardView;
import com.soldenor.resizevideo.converter.R;

/**
 * View binding of the result screen (activity_saved_videos).
 */
public final class SavedVideosBinding {
    public final ConstraintLayout root;
    public final ImageView back;
    public final ImageView home;
    public final PlayerView playerView;
    public final MaterialCardView share;
    public final MaterialCardView delete;
    public final AdContainer adContainer;

    private SavedVideosBinding(ConstraintLayout root) {
        this.root = root;
        back = root.findViewById(R.id.iv_back_saved);
        home = root.findViewById(R.id.iv_home);
        playerView = root.findViewById(R.id.saved_player_view);
        share = root.findViewById(R.id.mc_share);
        delete = root.findViewById(R.id.mc_delete);
        // The ad area is wrapped by AdContainer.bind from the view with that id rather than kept
        // as a raw view.
        adContainer = AdContainer.bind(root.findViewById(R.id.layout_ad_saved_result));
    }

    public static SavedVideosBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's root to be a ConstraintLayout; root comes back detached,
        // so the caller must attach it.
        return new SavedVideosBinding((ConstraintLayout) inflater.inflate(R.layout.activity_saved_videos, null, false));
    }
}
