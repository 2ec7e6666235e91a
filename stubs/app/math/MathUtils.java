// Stand-in for renamed math helpers: hands on to Lottie's MiscUtils.
package app.math;

import com.airbnb.lottie.utils.MiscUtils;

public final class MathUtils {
    public static float lerp(float a, float b, float fraction) {
        return MiscUtils.lerp(a, b, fraction);
    }
}
