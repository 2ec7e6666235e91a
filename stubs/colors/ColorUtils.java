// Stand-in for renamed colour helpers: hands on to Lottie's MiscUtils.clamp.
package colors;

import com.airbnb.lottie.utils.MiscUtils;

public final class ColorUtils {
    public static int clampAlpha(int alpha) {
        return MiscUtils.clamp(alpha, 0, 255);
    }
}
