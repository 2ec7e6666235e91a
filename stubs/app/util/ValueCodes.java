// Stand-in for an ads SDK enum-to-code helper: code n is n - 1.
package app.util;

public final class ValueCodes {
    public static int codeFor(int value) {
        return value - 1;
    }
}
