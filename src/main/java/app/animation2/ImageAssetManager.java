/*
 * Keeps the image map, an images folder path that ends in a slash when non-empty, and an
 * application Context taken from the callback when the callback is a View.
 */
package app.animation2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

public final class ImageAssetManager
{
    public static final Object lock = new Object();
    public final Map images;
    public final Context context;
    public final String imagesFolder;

    public ImageAssetManager(Drawable.Callback callback, String imagesFolder, Map images) {
        // "img" becomes "img/", while a null or empty folder, or one already ending in '/', is
        // stored unchanged.
        if (!TextUtils.isEmpty(imagesFolder) && imagesFolder.charAt(imagesFolder.length() - 1) != '/') {
            this.imagesFolder = imagesFolder.concat("/");
        }
        else {
            this.imagesFolder = imagesFolder;
        }
        this.images = images;
        if (!(callback instanceof View)) {
            this.context = null;
            return;
        }
        final Context context = ((View)callback).getContext();
        this.context = context.getApplicationContext();
    }
}
