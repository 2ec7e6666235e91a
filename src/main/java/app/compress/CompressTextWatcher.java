package app.compress;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of a video info row (layout 2131558547): thumbnail, subtitle and title.
 */
public final class CompressTextWatcher {
    public final ConstraintLayout root;
    public final ImageView image;
    public final TextView subtitleText;
    public final TextView titleText;

    public CompressTextWatcher(ConstraintLayout root, ImageView image, TextView subtitleText, TextView titleText, int kind) {
        this.root = root;
        this.image = image;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
