/*
 * Holds an onboarding page's views as typed fields that OnboardingPageAdapter fills on each bind.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of an onboarding page (layout 2131558547): image, description and title.
 */
public final class OnboardingPageBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    public final TextView descriptionText;
    public final TextView titleText;

    /**
     * kind is accepted but never stored. The two TextViews share a type, so passing them in
     * swapped order still compiles.
     */
    public OnboardingPageBinding(ConstraintLayout root, ImageView image, TextView descriptionText, TextView titleText, int kind) {
        this.root = root;
        this.image = image;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }
}
