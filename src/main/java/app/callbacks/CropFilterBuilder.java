/*
 * Converts the crop rectangle drawn on the ratio overlay from on-screen pixels into video pixels
 * and returns it as a width:height:x:y string. It runs as a suspend lambda: invoke calls create to
 * build a fresh instance bound to the given continuation, then runs invokeSuspend with Unit.
 * invokeSuspend reads the activity's binding, so the binding must be assigned before this runs.
 */
package app.callbacks;

import android.graphics.RectF;

import app.binding.ResizeVideoBinding;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.soldenor.resizevideo.converter.presentation.classes.RatioOverlayView;
import com.soldenor.resizevideo.converter.presentation.ui.activities.ResizeVideoActivity;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CropFilterBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResizeVideoActivity activity;
    /**
     * The target video size in pixels. It is divided by the overlay's on-screen size to get one
     * scale factor per axis.
     */
    public final int width;
    public final int height;

    public CropFilterBuilder(ResizeVideoActivity resizeVideoActivity, int width, int height, Continuation continuation) {
        super(2, continuation);
        this.activity = resizeVideoActivity;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CropFilterBuilder) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CropFilterBuilder(this.activity, this.width, this.height, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows any failure carried in the resumed result before any view is read.
        ResultKt.throwOnFailure(obj);
        ResizeVideoActivity resizeVideoActivity = this.activity;
        ResizeVideoBinding binding = resizeVideoActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingResizeVideo");
            throw null;
        }
        RatioOverlayView ratioOverlayView = binding.ratioOverlay;
        float viewWidth = (float) ratioOverlayView.getWidth();
        float viewHeight = (float) ratioOverlayView.getHeight();
        // Example: a 1080x1920 video shown in a 540x960 overlay gives scaleX = scaleY = 2.0. A
        // crop rect with left 10, top 20, width 500 and height 400 then becomes 1000:800:20:40. If
        // the overlay has zero size, the scale is Infinity or NaN, and the int casts clamp the
        // result or turn it to 0.
        float scaleX = this.width / viewWidth;
        float scaleY = this.height / viewHeight;
        // The scaled values are truncated toward zero, not rounded. For example, 250.9 becomes
        // 250.
        float left = ratioOverlayView.cropRect.left;
        RectF cropRect = ratioOverlayView.cropRect;
        // FFmpeg crop filter arguments: width:height:x:y
        return ((int) (cropRect.width() * scaleX)) + ":" + ((int) (cropRect.height() * scaleY)) + ":" + ((int) (left * scaleX)) + ":" + ((int) (cropRect.top * scaleY));
    }
}
