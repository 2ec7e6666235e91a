// Stand-in for the Mobile Ads SDK's LoadAdError.
package adsdk;

public final class LoadAdError {
    public final int code;
    public final Object message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
