/*
 * Reads the device's external video collection through MediaStore, newest first, and appends one
 * SavedVideo for each usable row to the fragment's shared videos list. invoke builds a fresh
 * instance through create and runs invokeSuspend on it. Each row is read in its own try block, so
 * a bad row is logged and skipped while the rest continue. The cursor is closed on both the normal
 * and the failing path.
 */
package app.ui;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.util.Log;

import model.SavedVideo;
import kotlin.io.CloseableKt;
import kotlin.ResultKt;

import java.sql.Date;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;

public final class LoadVideosCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideosFragment fragment;

    public LoadVideosCoroutine(VideosFragment videosFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = videosFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Unlike ShowLoadErrorCoroutine and UpdateVideoListCoroutine, the value of invokeSuspend
        // is passed through, so a null from a missing cursor reaches the caller.
        return ((LoadVideosCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; only the fragment is carried into the new instance.
        return new LoadVideosCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {"_id", "_display_name", "_size", "resolution", "date_added"};
        VideosFragment videosFragment = this.fragment;
        // Sorting by date_added DESC fixes the order in which videos are appended, since the loop
        // keeps cursor order.
        Cursor cursor = videosFragment.requireContext().getContentResolver().query(uri, projection, null, null, "date_added DESC");
        if (cursor != null) {
            try {
                int idColumn = cursor.getColumnIndexOrThrow("_id");
                int nameColumn = cursor.getColumnIndexOrThrow("_display_name");
                int sizeColumn = cursor.getColumnIndexOrThrow("_size");
                // getColumnIndex returns -1 instead of throwing when the column is absent, which
                // the row loop turns into "unknown" and so into a skipped row.
                int resolutionColumn = cursor.getColumnIndex("resolution");
                int dateColumn = cursor.getColumnIndexOrThrow("date_added");
                // Tracks content URIs within this one query; add returns false for a URI already
                // seen, which drops the duplicate row.
                Set seenUris = new LinkedHashSet();
                while (cursor.moveToNext()) {
                    try {
                        long videoId = cursor.getLong(idColumn);
                        String name = cursor.getString(nameColumn);
                        long size = cursor.getLong(sizeColumn);
                        String resolution;
                        if (resolutionColumn == -1 || (resolution = cursor.getString(resolutionColumn)) == null) {
                            resolution = "unknown";
                        }
                        // date_added is in seconds and Date expects milliseconds, hence the factor
                        // 1000: a stored 5 becomes 5000 ms.
                        String dateAdded = DateFormat.format("dd MMM yyyy", new Date(cursor.getLong(dateColumn) * 1000)).toString();
                        // Appends the row id to the collection URI, giving the per-video content
                        // URI that also keys the duplicate check.
                        Uri contentUri = ContentUris.withAppendedId(uri, videoId);
                        Intrinsics.checkNotNullExpressionValue(contentUri, "withAppendedId(...)");
                        // Skip empty files, videos without a usable resolution and duplicates
                        if (size > 0 && !StringsKt.isBlank(resolution) && !resolution.equals("unknown") && !resolution.equals("0x0") && seenUris.add(contentUri)) {
                            videosFragment.videos.add(new SavedVideo(name, "Size: " + Formatter.formatShortFileSize(videosFragment.requireContext(), size), resolution, dateAdded, contentUri));
                        }
                    } catch (Exception e) {
                        Log.e("VideosFragment", "Error reading video data: " + e.getMessage());
                    }
                }
            } catch (Throwable throwable) {
                // Closes the cursor before rethrowing, attaching any failure from close as
                // suppressed to the original throwable.
                CloseableKt.closeFinally(cursor, throwable);
                throw throwable;
            }
            CloseableKt.closeFinally(cursor, null);
            return Unit.INSTANCE;
        }
        // With no cursor, nothing is added and null is returned instead of Unit.INSTANCE.
        return null;
    }
}
