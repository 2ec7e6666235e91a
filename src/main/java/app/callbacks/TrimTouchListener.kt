package app.callbacks

import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import com.soldenor.resizevideo.converter.presentation.ui.activities.TrimVideoActivity

/**
 * Moves or resizes footerCard inside container and resizes the two side views to fill the rest.
 * The mode is fixed per listener.
 */
class TrimTouchListener(
    private val activity: TrimVideoActivity,
    private val leftParams: FrameLayout.LayoutParams,
    private val rightParams: FrameLayout.LayoutParams,
    private val mode: Int  // 0 = drag mode, any other value = resize mode
) : View.OnTouchListener {
    /**
     * Always returns true, so this view consumes the event and keeps receiving the rest of the
     * gesture.
     */
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when {
            mode != 0 -> {
                // Any mode other than 0: direct positioning mode
                val params = activity.binding.footerCard.layoutParams as FrameLayout.LayoutParams
                // Only ACTION_MOVE counts. The left edge stays at footerCard.x and the finger sets the
                // right edge. Width must stay between 100 px and the room left in container, e.g.
                // container 1000, x 200, rawX 700 gives width 500 with max 800.
                if (motionEvent.action == MotionEvent.ACTION_MOVE) {
                    val newWidth = (motionEvent.rawX - activity.binding.footerCard.x).toInt()
                    val maxWidth = activity.binding.container.width.toFloat() - activity.binding.footerCard.x
                    if (newWidth in 100..maxWidth.toInt()) {
                        params.width = newWidth
                        activity.binding.footerCard.layoutParams = params

                        // In that example this side gets 1000 - (500 + 200) = 300, the space right
                        // of the card.
                        leftParams.width = (activity.binding.container.width - (newWidth + activity.binding.footerCard.x)).toInt()
                        activity.binding.overlay.layoutParams = leftParams

                        // This side gets the 200 px left of the card.
                        rightParams.width = activity.binding.footerCard.x.toInt()
                        activity.binding.divider.layoutParams = rightParams

                        activity.updateEndTime()
                    }
                }
                return true
            }
            else -> {
                // Mode 0: Drag mode with deltas
                val layoutParams = activity.binding.footerCard.layoutParams as FrameLayout.LayoutParams
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Stores the last raw X so each move applies only the change since the
                        // previous event. A MOVE without an earlier DOWN would fail the cast.
                        view.tag = motionEvent.rawX
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val lastTouchX = view.tag as Float
                        val currentX = motionEvent.rawX
                        val moveX = currentX - lastTouchX
                        // Updated before the bounds check, so a rejected move is not counted again
                        // next time.
                        view.tag = currentX

                        val newX = activity.binding.footerCard.x + moveX
                        // The left edge moves and the width shrinks by the same amount, keeping
                        // the right edge fixed, e.g. x 200, width 500, delta +30 gives x 230,
                        // width 470.
                        val newWidth = activity.binding.footerCard.width - moveX.toInt()

                        // Rejects moves past the container's left edge or below 100 px wide,
                        // leaving everything unchanged.
                        if (newX < 0 || newWidth < 100) return true

                        // Update footer card
                        activity.binding.footerCard.x = newX
                        layoutParams.width = newWidth
                        activity.binding.footerCard.layoutParams = layoutParams

                        // Update the areas on both sides of the footer card
                        leftParams.width = newX.toInt()
                        activity.binding.divider.layoutParams = leftParams;
                        rightParams.width = (activity.binding.container.width - (newX + newWidth)).toInt()
                        activity.binding.overlay.layoutParams = rightParams

                        activity.updateEndTime()
                    }
                }
                return true
            }
        }
    }
}
