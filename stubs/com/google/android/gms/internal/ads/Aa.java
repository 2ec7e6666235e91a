// Stand-in for the Mobile Ads SDK's RequestConfiguration (defaults only).
package com.google.android.gms.internal.ads;

public final class Aa {
}
