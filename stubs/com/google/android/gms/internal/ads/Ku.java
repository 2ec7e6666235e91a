// Stand-in for the renamed Guava array-based collection builder: a = contents, b = size, c = copy before the next add.
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public abstract class Ku {
    public Object[] a;
    public int b;
    public boolean c;

    public Ku(int initialCapacity, int unused) {
        this.a = new Object[initialCapacity];
    }

    public abstract Ku c(Object element);

    public final void a(Object element) {
        if (a.length <= b || c) {
            a = Arrays.copyOf(a, Math.max(a.length, b + 1) * 2);
            c = false;
        }
        a[b++] = element;
    }
}
