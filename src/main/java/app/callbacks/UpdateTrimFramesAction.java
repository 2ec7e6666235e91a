/*
 * Swaps a new list of frame bitmaps into the trim screen's BitmapAdapter, or recycles them when
 * they cannot be used, and then hides the progress bar. The new frames are kept only when the
 * coroutine's Job is active or absent and the adapter's enabled flag is set. In that case the
 * adapter's old bitmaps are recycled and replaced. On every other path the new bitmaps are
 * recycled at once, so each bitmap passed in ends up either in the adapter or recycled.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.view.View;

import app.album.ui.BitmapAdapter;
import app.binding.TrimVideoBinding;
import com.soldenor.resizevideo.converter.presentation.ui.activities.TrimVideoActivity;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UpdateTrimFramesAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BitmapAdapter frameStore;
    public final List newFrames;
    /**
     * Receiver scope stored by create so that invokeSuspend can check its Job.
     */
    public Object scope;
    public final TrimVideoActivity activity;

    public UpdateTrimFramesAction(BitmapAdapter bitmapAdapter, List list, TrimVideoActivity trimVideoActivity, Continuation continuation) {
        super(2, continuation);
        this.frameStore = bitmapAdapter;
        this.newFrames = list;
        this.activity = trimVideoActivity;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UpdateTrimFramesAction) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        List list = newFrames;
        TrimVideoActivity trimVideoActivity = activity;
        UpdateTrimFramesAction updateTrimFramesAction = new UpdateTrimFramesAction(frameStore, list, trimVideoActivity, continuation);
        updateTrimFramesAction.scope = obj;
        return updateTrimFramesAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ResultKt.throwOnFailure(obj);
        Job job = (Job) coroutineScope.getCoroutineContext().get(Job.Key);
        // A context with no Job counts as active.
        boolean isActive = job != null ? job.isActive() : true;
        List list = newFrames;
        if (isActive) {
            BitmapAdapter bitmapAdapter = frameStore;
            if (!bitmapAdapter.enabled) {
                // Adapter no longer takes frames: free the new bitmaps
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ((Bitmap) it.next()).recycle();
                }
            } else {
                // The old frames are recycled and removed before the new ones are added, and
                // notifyDataSetChanged then makes the adapter rebind to the new contents.
                ArrayList frames = bitmapAdapter.bitmaps;
                for (Bitmap bitmap : (ArrayList<Bitmap>) frames) {
                    bitmap.recycle();
                }
                frames.clear();
                // The adapter now holds the same bitmap objects; the list passed in is not stored.
                frames.addAll(list);
                bitmapAdapter.notifyDataSetChanged();
            }
        } else {
            // Job no longer active: the frames will not be shown, so they are recycled here.
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((Bitmap) it.next()).recycle();
            }
        }
        // The progress bar is hidden on every path, including cancellation and a disabled adapter.
        TrimVideoBinding playerBinding = activity.binding;
        if (playerBinding != null) {
            playerBinding.progressBar.setVisibility(View.GONE);
            return Unit.INSTANCE;
        }
        // A null binding raises the uninitialized-property exception for bindingTrimVideo; throw
        // null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("bindingTrimVideo");
        throw null;
    }
}
