// Stand-in for CameraX's MediaStore output settings: limits, resolver, collection and row values.
package video;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

public final class MediaStoreData {
    /**
     * The Recorder stub checks neither limit; CameraX ends a recording at either.
     */
    public final long fileSizeLimit;
    public final long durationLimitMillis;
    public final ContentResolver contentResolver;
    public final Uri collectionUri;
    public final ContentValues contentValues;

    public MediaStoreData(long fileSizeLimit, long durationLimitMillis, ContentResolver contentResolver, Uri collectionUri, ContentValues contentValues) {
        this.fileSizeLimit = fileSizeLimit;
        this.durationLimitMillis = durationLimitMillis;
        this.contentResolver = contentResolver;
        this.collectionUri = collectionUri;
        this.contentValues = contentValues;
    }
}
