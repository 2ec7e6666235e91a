// Stand-in for the renamed Play Billing logging helper: warns through android.util.Log.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class u_2 {
    public static void h(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
