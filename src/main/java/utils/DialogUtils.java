package utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.soldenor.resizevideo.converter.R;

import java.io.File;

/**
 * The app's shared UI and file helpers: messages, the editors' loading dialog, window insets,
 * video duration and path, and the output folder of each tool.
 */
public final class DialogUtils {
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the non-cancelable progress dialog (progressBar, progressText) with the message and a
     * button that runs onCancel.
     */
    public static Dialog showLoadingDialog(Activity activity, String message, String buttonText, View.OnClickListener onCancel) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_progress);
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        ((TextView) dialog.findViewById(R.id.tv_progress_message)).setText(message);
        ((TextView) dialog.findViewById(R.id.tv_progress_cancel)).setText(buttonText);
        dialog.findViewById(R.id.mc_progress_cancel).setOnClickListener(onCancel);
        dialog.show();
        return dialog;
    }

    /** Pads the view by the system bars so edge-to-edge content stays clear of them. */
    public static void applyInsets(View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });
    }

    /** Dark system bar icons in the light theme, light ones in the dark theme. */
    public static void setupSystemBars(Activity activity) {
        boolean light = (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES;
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
        controller.setAppearanceLightStatusBars(light);
        controller.setAppearanceLightNavigationBars(light);
    }

    /** Hides the system bars; a swipe shows them for a while. */
    public static void applyFullScreen(Activity activity) {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        controller.hide(WindowInsetsCompat.Type.systemBars());
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /** Video duration in whole seconds, or null when the file has none. */
    public static Integer getDuration(Context context, Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration != null ? (int) (Long.parseLong(duration) / 1000) : null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** File system path of a file uri, or of a content uri through its _data column; else null. */
    public static String getPathFromUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex("_data");
                return column != -1 ? cursor.getString(column) : null;
            }
        }
        return null;
    }

    /** Downloads/VideoResizer/<tool>, created when missing; the folder the saved lists read. */
    public static String getOutputDirectory(String tool) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "VideoResizer/" + tool);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
