// Stand-in for two Mobile Ads SDK client-side switches (background init on the primary / secondary
// executor); both are off.
package com.google.android.gms.internal.ads;

public final class d8_2 {
    public static final d8_2 a = new d8_2();
    public static final d8_2 b = new d8_2();

    public Object p() {
        return Boolean.FALSE;
    }
}
