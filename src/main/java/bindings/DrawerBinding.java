/*
 * Typed holder for the drawer screen's views: the root layout, the back button, the ad container
 * and four cards for home, share, more apps and rate. All of them are fixed at construction.
 */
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
    public final MaterialCardView homeCard;
    public final MaterialCardView shareCard;
    public final MaterialCardView moreAppsCard;
    public final MaterialCardView rateCard;

    /**
     * The four cards share one type, so passing them in a different order from the fields still
     * compiles and silently attaches each card's handler to the wrong card.
     */
    public DrawerBinding(ConstraintLayout root, ImageView backButton, AdContainer adContainer, MaterialCardView homeCard,
            MaterialCardView shareCard, MaterialCardView moreAppsCard, MaterialCardView rateCard) {
        this.root = root;
        this.backButton = backButton;
        this.adContainer = adContainer;
        this.homeCard = homeCard;
        this.shareCard = shareCard;
        this.moreAppsCard = moreAppsCard;
        this.rateCard = rateCard;
    }
}
