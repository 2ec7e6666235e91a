// Stand-in for a renamed library helper: h = kotlin.io.CloseableKt.closeFinally, f/g = precondition checks.
package com.google.android.gms.internal.measurement;

import java.io.Closeable;

import kotlin.io.CloseableKt;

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

    public static void h(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
