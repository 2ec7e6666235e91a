// Stand-in for the Mobile Ads SDK's ad request used for the splash app-open ad.
package listeners;

public final class ContentListener {
    public final Object builder;

    public ContentListener(Object builder) {
        this.builder = builder;
    }
}
