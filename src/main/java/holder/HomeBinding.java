package holder;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

import ads.AdContainer;

/**
 * View binding of the home tab (layout 2131558480).
 */
public final class HomeBinding {
    public final ConstraintLayout root;
    public final LinearLayout recordButton;
    public final LinearLayout importButton;
    public final AdContainer adContainer;
    public final PlayerView playerView;
    public final int kind;
    public final boolean flag;

    public HomeBinding(ConstraintLayout root, LinearLayout recordButton, LinearLayout importButton, AdContainer adContainer,
            PlayerView playerView, int kind, boolean flag) {
        this.root = root;
        this.recordButton = recordButton;
        this.importButton = importButton;
        this.adContainer = adContainer;
        this.playerView = playerView;
        this.kind = kind;
        this.flag = flag;
    }
}
