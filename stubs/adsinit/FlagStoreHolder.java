// Stand-in for the Mobile Ads SDK's flag store holder: every flag reads its default value.
package adsinit;

public final class FlagStoreHolder {
    public static final FlagStoreHolder instance = new FlagStoreHolder();
    public final FlagStore flagStore = new FlagStore();

    public static final class FlagStore {
        public Object read(AdsFlag flag) {
            return flag.defaultValue;
        }
    }
}
