// Stand-in for the Mobile Ads SDK's per-context ad loader warm-up (no work to do here).
package adsinit;

import android.content.Context;

public final class AdLoaderHelper {
    public final Context context;

    public AdLoaderHelper(Context context) {
        this.context = context;
    }
}
