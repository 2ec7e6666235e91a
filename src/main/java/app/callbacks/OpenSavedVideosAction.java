/*
 * Leaves the compress screen for SavedVideosActivity. It passes the finished file as a file URI
 * string under the saved_video extra, then finishes the current activity.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;

import com.soldenor.resizevideo.converter.presentation.ui.activities.CompressVideoActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.SavedVideosActivity;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import java.io.File;

public final class OpenSavedVideosAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CompressVideoActivity activity;
    public final File file;

    public OpenSavedVideosAction(CompressVideoActivity compressVideoActivity, File file, Continuation continuation) {
        super(2, continuation);
        this.activity = compressVideoActivity;
        this.file = file;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((OpenSavedVideosAction) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Both the activity and the file are copied into each new instance, so every run opens the
        // same file.
        return new OpenSavedVideosAction(this.activity, this.file, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CompressVideoActivity compressVideoActivity = this.activity;
        Intent intent = new Intent(compressVideoActivity, SavedVideosActivity.class);
        // The URI is stored as a String extra, so readers of saved_video get a String rather than
        // a Uri.
        intent.putExtra("saved_video", Uri.fromFile(this.file).toString());
        compressVideoActivity.startActivity(intent);
        // finish runs after startActivity, so going back from the saved screen does not return to
        // the compress screen.
        compressVideoActivity.finish();
        return Unit.INSTANCE;
    }
}
