/*
 * Draws a translucent dim over the whole view with a clear, white-bordered crop window, and lets
 * the user drag that window along one axis. setRatio sizes and centers the window from the view's
 * current size and picks the drag axis from the ratio. onDraw cuts the window out of the dim
 * layer. onTouchEvent moves the window while a drag that began inside it lasts, and clamps it to
 * the view bounds. cropRect, dragging, the last touch point and orientation are the state these
 * methods share.
 */
package com.soldenor.resizevideo.converter.presentation.classes;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.Pair;

public final class RatioOverlayView extends View {
    public final Paint borderPaint;
    public final RectF cropRect;
    public final Paint dimPaint;
    public boolean dragging;
    public final Paint clearPaint;
    public float lastTouchX;
    /**
     * Holds boxed integers that setRatio reads back as Number; it starts at 1:1.
     */
    public Pair ratio;
    public float lastTouchY;
    /**
     * The axis along which a drag may move cropRect; it stays HORIZONTAL until setRatio changes
     * it.
     */
    public DragAxis orientation;

    public RatioOverlayView(
            Context context,
            AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(
                context,
                "context");
        // The 3dp stroke width is converted to pixels with the display density.
        Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(
                Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3.0f * getResources().getDisplayMetrics().density);
        this.borderPaint = borderPaint;
        this.dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.dimPaint.setColor(Color.parseColor("#80000000"));
        Paint clearPaint = new Paint();
        // CLEAR mode erases the pixels it covers, which is how onDraw cuts the window out of the
        // dim fill.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.clearPaint = clearPaint;
        this.ratio = new Pair(1, 1);
        // Empty until setRatio runs, so nothing is cleared or bordered before then.
        this.cropRect = new RectF();
        this.orientation = DragAxis.HORIZONTAL;
    }

    // Centers a crop rectangle of the given ratio at 80% of the view and picks the drag axis.
    public final void setRatio(
            int ratioWidth,
            int ratioHeight) {
        Pair size;
        this.ratio = new Pair(ratioWidth, ratioHeight);
        String ratioKey = ratioWidth + ":" + ratioHeight;
        // Only 4:3 and 16:9 get VERTICAL; every other key, listed or not, gets HORIZONTAL.
        switch (ratioKey) {
            case "1:1":
                this.orientation = DragAxis.HORIZONTAL;
                break;
            case "3:4":
                this.orientation = DragAxis.HORIZONTAL;
                break;
            case "4:3":
                this.orientation = DragAxis.VERTICAL;
                break;
            case "4:5":
                this.orientation = DragAxis.HORIZONTAL;
                break;
            case "16:9":
                this.orientation = DragAxis.VERTICAL;
                break;
            case "9:16":
                this.orientation = DragAxis.HORIZONTAL;
                break;
            default:
                this.orientation = DragAxis.HORIZONTAL;
                break;
        }
        // Reads the laid-out size, so this is meant to be called once the view has a width and
        // height.
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        float aspect = (float) ((Number) this.ratio.getFirst()).intValue() / ((Number) this.ratio.getSecond()).intValue();
        // A view wider than the ratio fits the window by height, otherwise by width. Example: a
        // 1000x800 view with 16:9 gives 1.25 against 1.78, so the width is 800 and the height is
        // 800/1.78 = 450, which yields the rect 100,175 to 900,625.
        if (viewWidth / viewHeight > aspect) {
            float targetHeight = 0.8f * viewHeight;
            size = new Pair(
                    aspect * targetHeight,
                    targetHeight);
        } else {
            float targetWidth = 0.8f * viewWidth;
            size = new Pair(
                    targetWidth,
                    targetWidth / aspect);
        }
        float rectWidth = ((Number) size.getFirst()).floatValue();
        float rectHeight = ((Number) size.getSecond()).floatValue();
        this.cropRect.set((viewWidth - rectWidth) / 2, (viewHeight - rectHeight) / 2, (viewWidth + rectWidth) / 2, (viewHeight + rectHeight) / 2);
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(
                canvas,
                "canvas");
        super.onDraw(canvas);
        // saveLayer draws into an offscreen layer, so the CLEAR rect erases only the dim fill and
        // not whatever lies beneath the view; restoreToCount then composites the layer.
        int saveCount = canvas.saveLayer(null, null);
        canvas.drawRect(0.0f, 0.0f, getWidth(), getHeight(), this.dimPaint);
        canvas.drawRect(this.cropRect, this.clearPaint);
        // The border is drawn after the clear so that the clear does not erase it.
        canvas.drawRect(this.cropRect, this.borderPaint);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(
                event,
                "event");
        int action = event.getAction();
        RectF rect = this.cropRect;
        // Down, up, move and cancel are handled here. Any other action goes to the superclass.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A touch that starts outside the window does not begin a drag and falls through
                // to super.onTouchEvent.
                if (rect.contains(event.getX(), event.getY())) {
                    this.dragging = true;
                    this.lastTouchX = event.getX();
                    this.lastTouchY = event.getY();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ends the drag but still passes the event on to the superclass.
                this.dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.dragging) {
                    // Each delta is measured from the previous move event, not from the down
                    // point, because the last touch point is updated after every step.
                    float dx = event.getX() - this.lastTouchX;
                    float dy = event.getY() - this.lastTouchY;
                    // HORIZONTAL drags along x, VERTICAL along y
                    switch (this.orientation) {
                        case HORIZONTAL:
                            rect.offset(dx, 0.0f);
                            float left = rect.left;
                            // Clamping after the offset keeps the window inside the view. Example:
                            // with width 1000, a rect from 100 to 900 and dx of -150, left becomes
                            // -50, and the rect is then shifted back by 50 so it spans 0 to 800.
                            if (left < 0.0f) {
                                rect.offset(-left, 0.0f);
                            }
                            if (rect.right > getWidth()) {
                                rect.offset(getWidth() - rect.right, 0.0f);
                            }
                            this.lastTouchX = event.getX();
                            this.lastTouchY = event.getY();
                            invalidate();
                            return true;
                        case VERTICAL:
                            rect.offset(0.0f, dy);
                            float top = rect.top;
                            if (top < 0.0f) {
                                rect.offset(0.0f, -top);
                            }
                            if (rect.bottom > getHeight()) {
                                rect.offset(0.0f, getHeight() - rect.bottom);
                            }
                            this.lastTouchX = event.getX();
                            this.lastTouchY = event.getY();
                            invalidate();
                            return true;
                    }
                    // Reached only if DragAxis gains a third value.
                    throw new NoWhenBranchMatchedException();
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
