package app.utils;

import android.content.Context;
import android.net.Uri;

import utils.DialogUtils;

/**
 * DialogUtils' helpers under the name the convert and trim screens use; readVideoInfo gives the
 * video's duration in seconds.
 */
public final class ContextUtils extends DialogUtils {
    public static Integer readVideoInfo(Context context, Uri uri) {
        return getDuration(context, uri);
    }
}
