// Stand-in for CameraX's MediaStoreOutputOptions: a recording saved as a MediaStore row.
package video;

import android.content.ContentValues;

public final class MediaStoreOptions {
    public static final ContentValues defaultContentValues = new ContentValues();
    public final MediaStoreData data;

    public MediaStoreOptions(MediaStoreData data) {
        this.data = data;
    }
}
