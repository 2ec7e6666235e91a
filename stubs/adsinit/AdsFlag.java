// Stand-in for one Mobile Ads SDK feature flag: it holds its default value.
package adsinit;

public final class AdsFlag {
    public final Object defaultValue;

    public AdsFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
