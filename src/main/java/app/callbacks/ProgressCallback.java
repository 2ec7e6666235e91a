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
    public void apply(Statistics logEvent) {
        long l = timeMs;
        Object object = target;

        switch (kind) {

            case 0: {

                // Percentage is elapsed seconds over the total. Example: time 30000 gives 30; with
                // durationSeconds 120 that is 0.25, posted as 25. A total of 0 gives an infinite or
                // NaN ratio, which the int cast turns into Integer.MAX_VALUE or 0.
                float fResult = (float) (logEvent.time / 1000);
                float time = fResult / ((CompressVideoActivity) object).durationSeconds;


                int progR = (int) (time * 100);

                // Posted only when timeMs is positive; otherwise the value is computed and
                // dropped.
                if (l > 0L) {
                    LifecycleCoroutineScope qScope = LifecycleOwnerKt.getLifecycleScope(((CompressVideoActivity) object));

                    CompressProgressUpdater compProgC = new CompressProgressUpdater(((CompressVideoActivity) object), progR, null);

                    BuildersKt.launch(qScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, compProgC);
                }

                break;
            }

            case 1: {

                double convertR = ((logEvent.time / 1000));
                // Same computation as kind 0, with this activity's durationSeconds as the total.
                float convertE = (float) ((ConvertVideoActivity) object).durationSeconds;
                float convertF = (float) convertR / convertE;
                int conv = (int) (convertF * 100);

                Log.e("piihjhjhsid", "executeResizeCommand: " + convertR + ",==-=- " + conv);

                if (l > 0L) {
                    LifecycleCoroutineScope qScope = LifecycleOwnerKt.getLifecycleScope(((ConvertVideoActivity) object));
                    ConversionProgressTask compProgC = new ConversionProgressTask(((ConvertVideoActivity) object), conv, null);

                    BuildersKt.launch(qScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, compProgC);
                }

                break;
            }

            default: {
                double reciprocal = ((logEvent.time / 1000));
                // The resize screen's total comes from its durationSeconds field; the zero-total rule
                // from kind 0 applies here as well.
                float progE = ((ResizeVideoActivity) object).durationSeconds;
                float progF = (float) reciprocal / progE;
                int resVal = (int) (progF * 100);

                Log.e("piihjhjhsid", "executeResizeCommand: " + reciprocal + ",==-=- " + resVal);

                if (l > 0L) {
                    LifecycleCoroutineScope qScope = LifecycleOwnerKt.getLifecycleScope(((ResizeVideoActivity) object));

                    ResizeProgressUpdate compProgC = new ResizeProgressUpdate(((ResizeVideoActivity) object), resVal, null);

                    BuildersKt.launch(qScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, compProgC);
                }
            }
        }
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completerCallback) {

        // target must be the SessionUpdateListeners instance here; the returned string only
        // describes the wait and carries timeMs.
        Object targetTC = target;
        long tTime = timeMs;

        ((SessionUpdateListeners) targetTC).add(
            new SessionUpdateWaiter(tTime, completerCallback)
        );

        return "waitForSessionUpdateId:" + tTime;
    }

    @Override
    public Object applyTo(Object object) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) object;

        long timeLong = timeMs;

        ContentValues contentValuesO = new ContentValues();
        contentValuesO.put("next_request_ms", Long.valueOf(timeLong));

        TransportContext targetTC = (TransportContext) target;

        String[] argsStr = new String[2];

        argsStr[0] = targetTC.backendName;

        Priority targetP = targetTC.priority;
        // Priority goes through PriorityCodes.codeOf both in the where arguments and in the inserted
        // column, so the update and the insert address the same key.
        int priP = PriorityCodes.codeOf(targetP);
        String priS = String.valueOf(priP);

        argsStr[1] = priS;

        // Upsert: update the row for this backend name and priority, and insert only when no row
        // changed.
        int aInt = sQLiteDatabase.update("transport_contexts", contentValuesO, "backend_name = ? and priority = ?", argsStr);

        if (aInt < 1) {
            String tcName = targetTC.backendName;

            String priV = "priority";
            String nName = "backend_name";

            // The insert reuses contentValuesO, so the new row holds next_request_ms plus both key
            // columns.
            contentValuesO.put(nName, tcName);

            int uPriP = PriorityCodes.codeOf(targetP);
            contentValuesO.put(priV, Integer.valueOf(uPriP));
            sQLiteDatabase.insert("transport_contexts", (String) null, contentValuesO);
        }

        return null;
    }
}
