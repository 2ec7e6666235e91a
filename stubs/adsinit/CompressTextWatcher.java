// Stand-in for the Mobile Ads SDK's flag store holder: every flag reads its default value.
package adsinit;

import com.google.android.gms.internal.ads.A7_2;

public final class CompressTextWatcher {
    public static final CompressTextWatcher instance = new CompressTextWatcher();
    public final FlagStore flagStore = new FlagStore();

    public static final class FlagStore {
        public Object read(A7_2 flag) {
            return flag.defaultValue;
        }
    }
}
