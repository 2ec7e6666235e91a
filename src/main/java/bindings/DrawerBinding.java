package bindings;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.AdContainer;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of the drawer screen (layout 2131558431).
 */
public final class DrawerBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final AdContainer adContainer;
    public final MaterialCardView card1;
    public final MaterialCardView card2;
    public final MaterialCardView card3;
    public final MaterialCardView card4;

    public DrawerBinding(ConstraintLayout root, ImageView backButton, AdContainer adContainer, MaterialCardView card1,
            MaterialCardView card2, MaterialCardView card3, MaterialCardView card4) {
        this.root = root;
        this.backButton = backButton;
        this.adContainer = adContainer;
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.card4 = card4;
    }
}
