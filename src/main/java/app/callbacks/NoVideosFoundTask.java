package app.callbacks;

import android.widget.Toast;

import com.soldenor.resizevideo.converter.presentation.ui.activities.FetchedSavedVideos;

import collections.EmptyList;
import continuations.ResumeHandle;
import functions.BinaryFunction;
import suspending.SuspendBlock;
import unit.UnitValue;

/**
 * Suspend block for the case where the saved-videos lookup found nothing.
 */
public final class NoVideosFoundTask extends SuspendBlock implements BinaryFunction {
    public final FetchedSavedVideos activity;

    public NoVideosFoundTask(FetchedSavedVideos activity, ResumeHandle completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        NoVideosFoundTask task = (NoVideosFoundTask) create(scope, (ResumeHandle) completion);
        UnitValue unit = UnitValue.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ResumeHandle create(Object value, ResumeHandle completion) {
        return new NoVideosFoundTask(activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FetchedSavedVideos activity = this.activity;
        // Shows a short toast (duration 0), then refreshes the count from the shared empty list.
        Toast.makeText(activity, activity.getString(2131951946), 0).show();
        FetchedSavedVideos.updateVideoCount(activity, EmptyList.INSTANCE);
        return UnitValue.INSTANCE;
    }
}
