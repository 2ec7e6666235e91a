// Stand-in for the renamed Media3 Assertions: hands on to the real one.
package util;

public final class Assertions {
    public static void checkState(boolean expression) {
        androidx.media3.common.util.Assertions.checkState(expression);
    }
}
