// Stand-in for a renamed library helper the app calls: d logs and makes the app's ad singleton
// (callers keep it in AdManager.instance).
package com.google.android.gms.internal.play_billing;

import android.util.Log;

import ads.AdManager;

public final class A0_2 {
    public static AdManager d(String tag, String message) {
        Log.d(tag, message);
        return new AdManager();
    }
}
