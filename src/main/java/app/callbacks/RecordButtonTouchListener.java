/*
 * Shrinks a touched view to 90% scale on press and restores full size on release or cancel, each
 * over 100 ms. It always returns false, so the view's own click handling still runs.
 */
package app.callbacks;

import android.view.MotionEvent;
import android.view.View;

public final class RecordButtonTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).start();
            return false;
        } else if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
            return false;
        } else {
            view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100).start();
            return false;
        }
    }
}
