// Stand-in for the renamed Guava Preconditions (message first): hands on to com.google.common.base.Preconditions.
package checks;

public final class Preconditions {
    public static void checkArgument(String message, boolean expression) {
        com.google.common.base.Preconditions.checkArgument(expression, message);
    }

    public static void checkElementIndex(int index, int size) {
        com.google.common.base.Preconditions.checkElementIndex(index, size);
    }

    public static void checkPositionIndex(int index, int size) {
        com.google.common.base.Preconditions.checkPositionIndex(index, size);
    }

    public static void checkRange(int start, int end, int size) {
        com.google.common.base.Preconditions.checkPositionIndexes(start, end, size);
    }
}
