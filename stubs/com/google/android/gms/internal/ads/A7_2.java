// Stand-in for one Mobile Ads SDK feature flag: it holds its default value.
package com.google.android.gms.internal.ads;

public final class A7_2 {
    public final Object defaultValue;

    public A7_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
