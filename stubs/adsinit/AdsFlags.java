// Stand-in for the Mobile Ads SDK's flag registry: load(context) loads the flags (defaults here);
// initOnBackgroundThread is the "initialize on a background thread" flag, off by default.
package adsinit;

import android.content.Context;

public final class AdsFlags {
    public static final AdsFlag initOnBackgroundThread = new AdsFlag(Boolean.FALSE);

    public static void load(Context context) {
    }
}
