/*
 * Looks up the resize screen's views once from an inflated root so the activity can reach them
 * through fields. The constructor must get the activity_resize_video root, because each id is
 * searched under it and findViewById returns null for an id it does not find. Of the lookups, only
 * layout_ad is shown to fail at once when missing; the other plain fields would stay null until
 * they are used.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.soldenor.resizevideo.converter.R;
import com.soldenor.resizevideo.converter.presentation.classes.RatioOverlayView;

import ads.AdContainer;
import binding.PlayerLoadingBinding;

/**
 * Views of the resize screen (R.layout.activity_resize_video). slideInView is the ratio frame
 * itself: the frame is faded out when shown and the slide-in brings its alpha back.
 */
public final class ResizeVideoBinding {
    public final ConstraintLayout root;
    public final ImageView ivBackResize;
    public final AspectRatioFrameLayout videoFrame;
    public final PlayerView playerView;
    public final RatioOverlayView ratioOverlay;
    public final PlayerLoadingBinding playerLoading;
    public final MaterialRadioButton rbOriginal;
    public final MaterialRadioButton rbRatio;
    public final View ratioFrame;
    public final View slideInView;
    public final MaterialCardView mcFrame1, mcFrame2, mcFrame3, mcFrame4, mcFrame5, mcFrame6;
    public final TextView tvFrame1, tvFrame2, tvFrame3, tvFrame4, tvFrame5, tvFrame6;
    public final MaterialCardView mcResize;
    public final AdContainer layoutAd;

    public ResizeVideoBinding(View root) {
        // The cast throws ClassCastException unless the root is a ConstraintLayout.
        this.root = (ConstraintLayout) root;
        ivBackResize = root.findViewById(R.id.iv_back_resize);
        videoFrame = root.findViewById(R.id.video_frame);
        playerView = root.findViewById(R.id.player_view);
        ratioOverlay = root.findViewById(R.id.ratio_overlay);
        // The included controls layout gets its own binding, so its children are reached through
        // playerLoading.
        playerLoading = PlayerLoadingBinding.bind(root.findViewById(R.id.include_controls));
        rbOriginal = root.findViewById(R.id.rb_original);
        rbRatio = root.findViewById(R.id.rb_ratio);
        ratioFrame = root.findViewById(R.id.ratio_frame);
        // Both fields name the same view, so a change of visibility or alpha made through either
        // one applies to the other.
        slideInView = ratioFrame;
        mcFrame1 = root.findViewById(R.id.mc_frame1);
        mcFrame2 = root.findViewById(R.id.mc_frame2);
        mcFrame3 = root.findViewById(R.id.mc_frame3);
        mcFrame4 = root.findViewById(R.id.mc_frame4);
        mcFrame5 = root.findViewById(R.id.mc_frame5);
        mcFrame6 = root.findViewById(R.id.mc_frame6);
        tvFrame1 = root.findViewById(R.id.tv_frame1);
        tvFrame2 = root.findViewById(R.id.tv_frame2);
        tvFrame3 = root.findViewById(R.id.tv_frame3);
        tvFrame4 = root.findViewById(R.id.tv_frame4);
        tvFrame5 = root.findViewById(R.id.tv_frame5);
        tvFrame6 = root.findViewById(R.id.tv_frame6);
        mcResize = root.findViewById(R.id.mc_resize);
        // AdContainer.bind throws NullPointerException when layout_ad is absent, so this binding
        // cannot be built for a layout without the ad slot.
        layoutAd = AdContainer.bind(root.findViewById(R.id.layout_ad));
    }
}
