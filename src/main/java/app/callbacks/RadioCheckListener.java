/*
 * Reacts to a radio button in a group being checked. Every other button in the shared list is
 * unchecked, then the id of the button given at construction picks what to change on the screen.
 * Mode decides whether the wrapped activity is treated as the compress or the resize screen. Each
 * step reads that activity's binding afresh and throws UninitializedPropertyAccessException if it
 * is not set. Unchecked events are ignored, which also stops the unchecking loop from recursing.
 */
package app.callbacks;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.media3.ui.AspectRatioFrameLayout;

import anim.HideRatioFrameRunnable;
import base.ActivityWrapper;
import app.binding.ResizeVideoBinding;
import app.view.target.PreDrawDispatcher;

import com.soldenor.resizevideo.converter.presentation.classes.RatioOverlayView;
import com.soldenor.resizevideo.converter.presentation.ui.activities.CompressVideoActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.ResizeVideoActivity;
import binding.CompressVideoBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Keeps a group of radio buttons mutually exclusive and applies the checked option.
 *
 * <p>Mode 0 serves {@link CompressVideoActivity}: a preset resolution is stored, or the
 * custom-size card is shown. Any other mode serves {@link ResizeVideoActivity}: the ratio
 * frame and overlay are hidden or shown.
 */
public final class RadioCheckListener
        implements CompoundButton.OnCheckedChangeListener {

    /**
     * A value of 0 casts activityRef to CompressVideoActivity, and any other value casts it to
     * ResizeVideoActivity. A mode that does not match the wrapped activity therefore fails with
     * ClassCastException at the first cast that runs.
     */
    public final int mode;

    /**
     * Raw list shared by the group. Each element is cast to MaterialRadioButton in the loop, so
     * any other element type throws ClassCastException.
     */
    public final List radioButtons;
    /**
     * The action is chosen from this button's id, not from the compoundButton argument, and this
     * is the one button the loop leaves checked.
     */
    public final MaterialRadioButton selectedButton;
    /**
     * Held as ActivityWrapper and cast to the concrete activity only inside the branch that uses
     * it.
     */
    public final ActivityWrapper activityRef;

    /**
     * The list is stored by reference, so later changes to it change which buttons get unchecked.
     */
    public RadioCheckListener(List radioList, MaterialRadioButton clicked, ActivityWrapper wrapper, int mode) {
        this.mode = mode;
        this.radioButtons = radioList;
        this.selectedButton = clicked;
        this.activityRef = wrapper;
    }

    /**
     * Only isChecked true does work. setChecked(false) on another button fires that button's own
     * listener with false; if it carries a listener of this kind, that call returns at once, so
     * the loop never runs another switch.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (mode) {
            case 0: {
                if (isChecked) {
                    // Walks the whole list, including selectedButton, which the equality check
                    // skips.
                    for (Object obj : radioButtons) {
                        MaterialRadioButton radioButton = (MaterialRadioButton) obj;
                        // areEqual compares with equals and accepts null on either side.
                        if (!Intrinsics.areEqual(radioButton, selectedButton)) {
                            // A button that is already unchecked stays as it is, and its listener
                            // fires only on an actual change of state.
                            radioButton.setChecked(false);
                        }
                    }
                    // An id that matches no case leaves the screen unchanged apart from the
                    // unchecking above.
                    switch (selectedButton.getId()) {
                        // Custom size: the card is made VISIBLE and its text field
                        // focused. addTextChangedListener appends rather than replaces, so
                        // each time this option is checked attaches one more MaskingTextWatcher.
                        case 2131362421: {
                            // The binding is read again before each of the three steps in this
                            // case. A null binding at any read stops the branch there, and steps
                            // already done stay applied.
                            CompressVideoBinding cBind3 = ((CompressVideoActivity) activityRef).binding;

                            if (cBind3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingCompressVideo");
                                throw null;
                            }

                            ((MaterialCardView) cBind3.customSizeCard).setVisibility(View.VISIBLE);
                            cBind3 = ((CompressVideoActivity) activityRef).binding;

                            if (cBind3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingCompressVideo");
                                throw null;
                            }

                            ((EditText) cBind3.customSizeInput).requestFocus();
                            cBind3 = ((CompressVideoActivity) activityRef).binding;

                            if (cBind3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingCompressVideo");
                                throw null;
                            }

                            // The watcher keeps a reference to the activity. This branch does not
                            // assign resolution, so it keeps whatever value it had before.
                            MaskingTextWatcher textWatcher = new MaskingTextWatcher((CompressVideoActivity) activityRef);

                            ((EditText) cBind3.customSizeInput).addTextChangedListener(textWatcher);
                            break;
                        }

                        // Preset sizes hide the card with INVISIBLE, which keeps its
                        // layout space, and store the option's string as resolution.
                        case 2131362422: {
                            // The four preset cases differ only in the string id they store. Each
                            // reads the binding once, because the card is the only view it
                            // touches.
                            CompressVideoBinding cBind2 = ((CompressVideoActivity) activityRef).binding;

                            if (cBind2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingCompressVideo");
                                throw null;
                            }

                            ((MaterialCardView) cBind2.customSizeCard).setVisibility(View.INVISIBLE);
                            ((CompressVideoActivity) activityRef).resolution = ((CompressVideoActivity) activityRef).getString(2131951616);
                            break;
                        }

                        // Same steps as the preset case above, with its own string id.
                        case 2131362423: {
                            CompressVideoBinding cBind4 = ((CompressVideoActivity) activityRef).binding;

                            if (cBind4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingCompressVideo");
                                throw null;
                            }

                            ((MaterialCardView) cBind4.customSizeCard).setVisibility(View.INVISIBLE);
                            ((CompressVideoActivity) activityRef).resolution = ((CompressVideoActivity) activityRef).getString(2131951617);
                            break;
                        }

                        // Same steps again, with a different string id.
                        case 2131362424: {
                            CompressVideoBinding cBind5 = ((CompressVideoActivity) activityRef).binding;

                            if (cBind5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingCompressVideo");
                                throw null;
                            }

                            ((MaterialCardView) cBind5.customSizeCard).setVisibility(View.INVISIBLE);
                            ((CompressVideoActivity) activityRef).resolution = ((CompressVideoActivity) activityRef).getString(2131951618);
                            break;
                        }

                        // Last preset, following the same steps with its own string id.
                        case 2131362425: {
                            CompressVideoBinding cBind1 = ((CompressVideoActivity) activityRef).binding;

                            if (cBind1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingCompressVideo");
                                throw null;
                            }

                            ((MaterialCardView) cBind1.customSizeCard).setVisibility(View.INVISIBLE);
                            ((CompressVideoActivity) activityRef).resolution = ((CompressVideoActivity) activityRef).getString(2131951619);
                            break;
                        }
                    }
                }
                break;
            }
            // Resize screen. The first option hides the ratio tools and gives playback control
            // back to the player. The second option shows the ratio tools with the chosen width
            // and height.
            default: {
                if (isChecked) {
                    for (Object obj : radioButtons) {
                        MaterialRadioButton radioButton = (MaterialRadioButton) obj;
                        if (!Intrinsics.areEqual(radioButton, selectedButton)) {
                            radioButton.setChecked(false);
                        }
                    }
                    // Ids other than the two cases leave the resize screen unchanged.
                    switch (selectedButton.getId()) {
                        // Hides the ratio frame by animation and the overlay at once, then
                        // restores the player view's controls and fill mode.
                        case 2131362431: {
                            ResizeVideoBinding rBind1 = ((ResizeVideoActivity) activityRef).binding;

                            if (rBind1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingResizeVideo");
                                throw null;
                            }

                            // The animator is fetched first; the height below is read from the
                            // same frame view.
                            ViewPropertyAnimator frameAnimator = rBind1.ratioFrame.animate();
                            // The height is read at click time. For example, a 240 px tall frame
                            // slides to translationY -240 over 300 ms. A frame that is not yet
                            // laid out has height 0 and only fades.
                            ResizeVideoBinding rBind4 = ((ResizeVideoActivity) activityRef).binding;

                            if (rBind4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingResizeVideo");
                                throw null;
                            }

                            // Slide the ratio frame up and fade it out
                            frameAnimator.translationY(-(float) rBind4.ratioFrame.getHeight())
                                    .alpha(0.0F)
                                    .setDuration(300L)
                                    .withEndAction(new HideRatioFrameRunnable((ResizeVideoActivity) activityRef))
                                    .start();
                            // The end action runs only after the 300 ms animation, so the overlay
                            // below is hidden before the frame finishes moving.
                            ResizeVideoBinding rBind3 = ((ResizeVideoActivity) activityRef).binding;

                            if (rBind3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingResizeVideo");
                                throw null;
                            }

                            // GONE removes the overlay from layout, not just from view.
                            rBind3.ratioOverlay.setVisibility(View.GONE);
                            ResizeVideoBinding rBind5 = ((ResizeVideoActivity) activityRef).binding;

                            if (rBind5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingResizeVideo");
                                throw null;
                            }

                            // Re-enables the player's built-in controls, which the second option
                            // turns off.
                            rBind5.playerView.setUseController(true);
                            ResizeVideoBinding rBind2 = ((ResizeVideoActivity) activityRef).binding;

                            if (rBind2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingResizeVideo");
                                throw null;
                            }

                            // RESIZE_MODE_FILL stretches the video to the view's size, ignoring
                            // its aspect ratio.
                            rBind2.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                            break;
                        }

                        // Makes the frame VISIBLE with alpha 0, so it takes part in layout without
                        // being seen. It then adds a pre-draw listener, which the tree observer
                        // calls after that layout and before the next draw.
                        case 2131362432: {
                            ResizeVideoBinding rBind6 = ((ResizeVideoActivity) activityRef).binding;

                            if (rBind6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingResizeVideo");
                                throw null;
                            }

                            rBind6.ratioFrame.setVisibility(View.VISIBLE);
                            rBind6 = ((ResizeVideoActivity) activityRef).binding;

                            if (rBind6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingResizeVideo");
                                throw null;
                            }

                            rBind6.ratioFrame.setAlpha(0.0F);
                            rBind6 = ((ResizeVideoActivity) activityRef).binding;

                            if (rBind6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingResizeVideo");
                                throw null;
                            }

                            ViewTreeObserver treeObserver = rBind6.ratioFrame.getViewTreeObserver();
                            ViewTreeObserver.OnPreDrawListener preDrawListener = new PreDrawDispatcher((ResizeVideoActivity) activityRef, 1);

                            // addOnPreDrawListener adds to the observer's list, so choosing this
                            // option again adds another dispatcher unless an earlier one removed
                            // itself.
                            treeObserver.addOnPreDrawListener(preDrawListener);
                            rBind6 = ((ResizeVideoActivity) activityRef).binding;

                            if (rBind6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingResizeVideo");
                                throw null;
                            }

                            // The overlay is made VISIBLE here and again below, where its ratio is
                            // also set.
                            RatioOverlayView ratioOverlayView1 = rBind6.ratioOverlay;

                            ratioOverlayView1.setVisibility(View.VISIBLE);
                            rBind6 = ((ResizeVideoActivity) activityRef).binding;

                            if (rBind6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingResizeVideo");
                                throw null;
                            }

                            // Turns off the player's built-in controls while the overlay is shown;
                            // the first option turns them back on.
                            rBind6.playerView.setUseController(false);
                            rBind6 = ((ResizeVideoActivity) activityRef).binding;

                            if (rBind6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingResizeVideo");
                                throw null;
                            }

                            RatioOverlayView ratioOverlayView2 = rBind6.ratioOverlay;

                            ratioOverlayView2.setVisibility(View.VISIBLE);
                            // Width and height are read from the activity at click time, so later
                            // changes to them do not reach the overlay through this call.
                            ratioOverlayView2.setRatio(((ResizeVideoActivity) activityRef).selectedWidth, ((ResizeVideoActivity) activityRef).selectedHeight);
                            break;
                        }
                    }
                }
                break;
            }
        }
    }
}
