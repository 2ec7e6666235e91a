// Stand-in for two Mobile Ads SDK client-side switches (background init on the primary / secondary
// executor); both are off.
package adsinit;

public final class BackgroundInitSwitch {
    public static final BackgroundInitSwitch primary = new BackgroundInitSwitch();
    public static final BackgroundInitSwitch secondary = new BackgroundInitSwitch();

    public Object get() {
        return Boolean.FALSE;
    }
}
