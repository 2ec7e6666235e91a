/*
 * Click handler for the delete button of a confirmation dialog, with two behaviours chosen by the
 * code. Code 0 deletes a SavedVideosActivity's current video and toasts the outcome. On success it
 * also shows the shared ad and then runs ReturnToMainTask with code 2. Any other code deletes a
 * SavedVideo from a VideoListAdapter's list and asks the adapter to drop its row. target and
 * payload are untyped and cast per code, so the constructor's argument order must match the code
 * chosen.
 */
package app.callbacks;

import android.app.Dialog;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.soldenor.resizevideo.converter.R;
import com.soldenor.resizevideo.converter.presentation.ui.activities.SavedVideosActivity;
import adsinit.AdManagerFactory;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import app.album.ui.VideoListAdapter;
import ads.AdManager;
import utils.DialogUtils;
import model.SavedVideo;
import savedui.SavedVideosBinding;

public final class VideoDeleteListener implements View.OnClickListener {
    public final int action;
    /**
     * Cast to SavedVideosActivity for code 0 and to SavedVideo for every other code.
     */
    public final Object target;
    /**
     * Cast to Uri for code 0 and to VideoListAdapter for every other code.
     */
    public final Object payload;
    public final Dialog dialog;

    public VideoDeleteListener(Object target, Object payload, Dialog dialog, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Uri uri = (Uri) this.payload;
                SavedVideosActivity savedVideosActivity = (SavedVideosActivity) this.target;
                boolean succeeded;
                // Any exception in the attempt is caught and counted as a failed delete, such as
                // the NullPointerException from a null uri or a resolver's SecurityException.
                try {
                    String scheme = uri.getScheme();
                    boolean deleted = false;
                    // A null scheme, or one that is neither file nor content, leaves deleted
                    // false.
                    if (scheme != null) {
                        // 3143036 is "file".hashCode(), 951530617 is "content".hashCode()
                        int hashCode = scheme.hashCode();
                        if (hashCode != 3143036) {
                            // The resolver returns the number of rows removed. Only a count above
                            // zero counts as deleted.
                            if (hashCode == 951530617 && scheme.equals("content")
                                    && savedVideosActivity.getContentResolver().delete(uri, null, null) > 0) {
                                deleted = true;
                            }
                        } else if (scheme.equals("file")) {
                            String path = uri.getPath();
                            if (path == null) {
                                // A null path becomes an empty string, so the existence check
                                // below fails rather than new File(null) throwing.
                                path = "";
                            }
                            File file = new File(path);
                            // A file that is missing or not writable is skipped, leaving deleted false.
                            if (!file.exists() || !file.canWrite()) {
                                file = null;
                            }
                            if (file != null) {
                                deleted = file.delete();
                            }
                        }
                    }
                    // Both outcomes set succeeded, which decides the dialog, ad and toast steps
                    // below.
                    if (deleted) {
                        String message = savedVideosActivity.getString(R.string.video_deleted);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        DialogUtils.showToast(savedVideosActivity, message);
                        succeeded = true;
                    } else {
                        Log.e("DeleteDebug", "Deletion failed for URI: " + uri);
                        succeeded = false;
                    }
                } catch (Exception e) {
                    Log.e("DeleteDebug", "Error deleting video", e);
                    succeeded = false;
                }
                if (succeeded) {
                    // The dialog is dismissed before showAd is called.
                    this.dialog.dismiss();
                    if (AdManager.instance == null) {
                        AdManager manager = AdManagerFactory.create("GoogleAds_", "Call GoogleAds class");
                        AdManager.adShowing = false;
                        AdManager.instance = manager;
                    }
                    AdManager adManager = AdManager.instance;
                    // A null manager here skips the ad and ReturnToMainTask without throwing,
                    // leaving the activity where it is.
                    if (adManager != null) {
                        SavedVideosBinding savedBinding = savedVideosActivity.binding;
                        if (savedBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingSavedVideos");
                            throw null;
                        }
                        // ReturnToMainTask with code 2 runs after the ad.
                        adManager.showAd(savedVideosActivity, "SavedVideosActivity", savedBinding.adContainer.root, new ReturnToMainTask(savedVideosActivity, 2));
                        return;
                    }
                    return;
                }
                // The failure path also dismisses the dialog, so code 0 closes it after every
                // attempt that reaches this point.
                String message = savedVideosActivity.getString(R.string.unable_to_delete_video);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                DialogUtils.showToast(savedVideosActivity, message);
                this.dialog.dismiss();
                return;
            }
            default: {
                SavedVideo savedVideo = (SavedVideo) this.target;
                Uri uri = savedVideo.uri;
                if (uri != null) {
                    VideoListAdapter videoListAdapter = (VideoListAdapter) this.payload;
                    // The position is found by equals before deleting. -1 means the video is not
                    // in the list, and then no row removal is requested.
                    int position = videoListAdapter.videos.indexOf(savedVideo);
                    boolean deleted = false;
                    // areEqual also accepts a null scheme. A scheme other than content or file
                    // skips both blocks and ends in the failure message.
                    if (Intrinsics.areEqual(uri.getScheme(), "content")) {
                        try {
                            if (videoListAdapter.context.getContentResolver().delete(uri, null, null) > 0) {
                                String message = videoListAdapter.context.getString(R.string.video_deleted);
                                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                videoListAdapter.showMessage(message);
                                deleted = true;
                            } else {
                                Log.e("deleteVideo", "Delete failed (content URI): ");
                            }
                        } catch (SecurityException e) {
                            // Another app's video: the resolver refuses, which is a failed delete.
                            Log.e("deleteVideo", "Delete refused (content URI): ", e);
                        }
                    } else if (Intrinsics.areEqual(uri.getScheme(), "file")) {
                        String path = uri.getPath();
                        File file = new File(path != null ? path : "");
                        // A missing or unwritable file is logged and left as a failed delete.
                        if (file.exists() && file.canWrite()) {
                            if (file.delete()) {
                                String message = videoListAdapter.context.getString(R.string.video_deleted);
                                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                videoListAdapter.showMessage(message);
                                Log.d("DeleteDebug", "File deleted successfully");
                                deleted = true;
                            } else {
                                Log.e("DeleteDebug", "File.delete() returned false");
                            }
                        } else {
                            Log.e("DeleteDebug", "File doesn't exist or no write permission");
                        }
                    }

                    // Only a deleted video's row goes; a failed delete, of any scheme, keeps the row
                    // and says so.
                    if (!deleted) {
                        videoListAdapter.showMessage(videoListAdapter.context.getString(R.string.unable_to_delete_video));
                    } else if (position != -1) {
                        // removeCallback receives the boxed index. For example, a video third in
                        // the list gives 2.
                        videoListAdapter.removeCallback.invoke(Integer.valueOf(position));
                    }
                    // The dialog closes after success and after failure alike.
                    this.dialog.dismiss();
                    return;
                }
                // A video with no URI returns before any deletion, with no message and the dialog
                // left as it is.
                return;
            }
        }
    }
}
