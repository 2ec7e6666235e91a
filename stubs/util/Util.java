// Stand-in for the renamed Media3 Util: hands on to the real one.
package util;

public final class Util {
    public static final int SDK_INT = androidx.media3.common.util.Util.SDK_INT;
}
