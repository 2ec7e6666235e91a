// Stand-in for the Mobile Ads SDK's flag registry: a(context) loads the flags (defaults here);
// hb is the "initialize on a background thread" flag, off by default.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class F7_2 {
    public static final A7_2 hb = new A7_2(Boolean.FALSE);

    public static void a(Context context) {
    }
}
