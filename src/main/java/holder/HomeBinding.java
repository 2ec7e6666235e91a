/*
 * Holds the home tab's views in final fields, each set once by the constructor from what the
 * caller passes; nothing here looks up or checks a view, so a null argument stays null.
 */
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

    /**
     * Arguments map to the fields in order; swapping the two LinearLayout arguments still compiles
     * but swaps the buttons.
     */
    public HomeBinding(ConstraintLayout root, LinearLayout recordButton, LinearLayout importButton, AdContainer adContainer,
            PlayerView playerView) {
        this.root = root;
        this.recordButton = recordButton;
        this.importButton = importButton;
        this.adContainer = adContainer;
        this.playerView = playerView;
    }
}
