// Stand-in for renamed Media3 MimeTypes: hands on to it.
package media;

import androidx.media3.common.MimeTypes;

public final class MimeTypeUtil {
    public static String normalize(String mimeType) {
        return MimeTypes.normalizeMimeType(mimeType);
    }
}
