/*
 * Updates the saved-videos screen when no videos were found: a short toast, the empty state
 * refreshed with no items, and the loading card hidden. invoke makes a fresh copy through create
 * and runs its body at once, returning Unit.
 */
package app.callbacks;

import android.view.View;
import android.widget.Toast;

import com.soldenor.resizevideo.converter.presentation.ui.activities.FetchedSavedVideos;

import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class NoVideosFoundTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FetchedSavedVideos activity;

    public NoVideosFoundTask(FetchedSavedVideos activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        NoVideosFoundTask task = (NoVideosFoundTask) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create only needs the activity, so every run of this task acts on the same screen.
        return new NoVideosFoundTask(activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FetchedSavedVideos activity = this.activity;
        // Shows a short toast (duration LENGTH_SHORT), shows the empty state for the shared empty list and
        // hides the loading card.
        Toast.makeText(activity, activity.getString(2131951946), Toast.LENGTH_SHORT).show();
        FetchedSavedVideos.updateEmptyState(activity, EmptyList.INSTANCE);
        ((View) activity.binding.progressCard).setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
