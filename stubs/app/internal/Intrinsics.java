// Stand-in for the renamed kotlin.jvm.internal.Intrinsics: hands on to the real one.
package app.internal;

public final class Intrinsics {
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
