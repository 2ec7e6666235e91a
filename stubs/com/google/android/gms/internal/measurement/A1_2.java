// Stand-in for a renamed library helper: f/g = precondition checks.
package com.google.android.gms.internal.measurement;

public final class A1_2 {
    public static void f(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void g(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
