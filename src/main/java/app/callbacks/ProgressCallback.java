package app.callbacks;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.soldenor.resizevideo.converter.presentation.ui.activities.CompressVideoActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.ConvertVideoActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.ResizeVideoActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import ffmpeg.Statistics;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import camera.SessionUpdateListeners;
import camera.SessionUpdateWaiter;

import ffmpeg.StatisticsCallback;

import transport.DatabaseFunction;
import transport.Priority;
import transport.PriorityCodes;
import transport.TransportContext;

/**
 * Callback shared by several features, selected by {@code kind}.
 *
 * <ul>
 *   <li>{@link #apply(Statistics)}: turns the statistics time into a percentage of the video length
 *       and posts it to {@link CompressVideoActivity} (kind 0), {@link ConvertVideoActivity}
 *       (kind 1) or {@link ResizeVideoActivity} (any other kind).</li>
 *   <li>{@link #attachCompleter(CallbackToFutureAdapter.Completer)}: queues a session update and
 *       returns its description.</li>
 *   <li>{@link #applyTo(Object)}: stores the next request time of a transport context,
 *       inserting the row when none was updated.</li>
 * </ul>
 */
public final class ProgressCallback implements StatisticsCallback, CallbackToFutureAdapter.Resolver<Object>, DatabaseFunction {

    public final int kind;
    public final long timeMs;
    public final Object target;

    public ProgressCallback(Object target, long timeMs, int kind) {
        this.kind = kind;
        this.target = target;
        this.timeMs = timeMs;
    }

    /**
     * Transport-context form, used by applyTo. apply(Statistics) must not be called on it, because
     * its default branch casts target to ResizeVideoActivity.
     */
    public ProgressCallback(long timeMs, TransportContext transportContext) {
        this.kind = 4;
        this.timeMs = timeMs;
        this.target = transportContext;
    }

    @Override
    public void apply(Statistics statistics) {
        long durationMs = timeMs;
        Object object = target;

        switch (kind) {

            case 0: {

                // Percentage is elapsed seconds over the total. Example: time 30000 gives 30; with
                // durationSeconds 120 that is 0.25, posted as 25. A total of 0 gives an infinite or
                // NaN ratio, which the int cast turns into Integer.MAX_VALUE or 0.
                float elapsedSeconds = (float) (statistics.time / 1000);
                float fraction = elapsedSeconds / ((CompressVideoActivity) object).durationSeconds;


                int percent = (int) (fraction * 100);

                // Posted only when timeMs is positive; otherwise the value is computed and
                // dropped.
                if (durationMs > 0L) {
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(((CompressVideoActivity) object));

                    CompressProgressUpdater progressUpdate = new CompressProgressUpdater(((CompressVideoActivity) object), percent, null);

                    BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, progressUpdate);
                }

                break;
            }

            case 1: {

                double elapsedSeconds = ((statistics.time / 1000));
                // Same computation as kind 0, with this activity's durationSeconds as the total.
                float totalSeconds = (float) ((ConvertVideoActivity) object).durationSeconds;
                float fraction = (float) elapsedSeconds / totalSeconds;
                int percent = (int) (fraction * 100);

                Log.e("piihjhjhsid", "executeResizeCommand: " + elapsedSeconds + ",==-=- " + percent);

                if (durationMs > 0L) {
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(((ConvertVideoActivity) object));
                    ConversionProgressTask progressUpdate = new ConversionProgressTask(((ConvertVideoActivity) object), percent, null);

                    BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, progressUpdate);
                }

                break;
            }

            default: {
                double elapsedSeconds = ((statistics.time / 1000));
                // The resize screen's total comes from its durationSeconds field; the zero-total rule
                // from kind 0 applies here as well.
                float totalSeconds = ((ResizeVideoActivity) object).durationSeconds;
                float fraction = (float) elapsedSeconds / totalSeconds;
                int percent = (int) (fraction * 100);

                Log.e("piihjhjhsid", "executeResizeCommand: " + elapsedSeconds + ",==-=- " + percent);

                if (durationMs > 0L) {
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(((ResizeVideoActivity) object));

                    ResizeProgressUpdate progressUpdate = new ResizeProgressUpdate(((ResizeVideoActivity) object), percent, null);

                    BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, progressUpdate);
                }
            }
        }
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {

        // target must be the SessionUpdateListeners instance here; the returned string only
        // describes the wait and carries timeMs.
        Object listeners = target;
        long updateId = timeMs;

        ((SessionUpdateListeners) listeners).add(
            new SessionUpdateWaiter(updateId, completer)
        );

        return "waitForSessionUpdateId:" + updateId;
    }

    @Override
    public Object applyTo(Object object) {
        SQLiteDatabase database = (SQLiteDatabase) object;

        long nextRequestMs = timeMs;

        ContentValues values = new ContentValues();
        values.put("next_request_ms", Long.valueOf(nextRequestMs));

        TransportContext transportContext = (TransportContext) target;

        String[] whereArgs = new String[2];

        whereArgs[0] = transportContext.backendName;

        Priority priority = transportContext.priority;
        // Priority goes through PriorityCodes.codeOf both in the where arguments and in the inserted
        // column, so the update and the insert address the same key.
        int priorityCode = PriorityCodes.codeOf(priority);
        String priorityArg = String.valueOf(priorityCode);

        whereArgs[1] = priorityArg;

        // Upsert: update the row for this backend name and priority, and insert only when no row
        // changed.
        int updatedRows = database.update("transport_contexts", values, "backend_name = ? and priority = ?", whereArgs);

        if (updatedRows < 1) {
            String backendName = transportContext.backendName;

            String priorityColumn = "priority";
            String backendNameColumn = "backend_name";

            // The insert reuses values, so the new row holds next_request_ms plus both key
            // columns.
            values.put(backendNameColumn, backendName);

            int insertedPriorityCode = PriorityCodes.codeOf(priority);
            values.put(priorityColumn, Integer.valueOf(insertedPriorityCode));
            database.insert("transport_contexts", null, values);
        }

        return null;
    }
}
