// Stand-in for the enum-ordinal helper of an int-coded iterator state: state n has ordinal n - 1.
package state;

public final class StateHelper {
    public static int kindOf(int state) {
        return state - 1;
    }
}
