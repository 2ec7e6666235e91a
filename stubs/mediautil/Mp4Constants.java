// Stand-in for a renamed Media3 Util.SDK_INT holder.
package mediautil;

import androidx.media3.common.util.Util;

public final class Mp4Constants {
    public static final int sdkInt = Util.SDK_INT;
}
