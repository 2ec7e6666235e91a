// Stand-in for renamed parser checks: hands on to Guava's checkArgument.
package mediautil;

import com.google.common.base.Preconditions;

public final class Checks {
    public static void check(String message, boolean expression) {
        Preconditions.checkArgument(expression, message);
    }
}
