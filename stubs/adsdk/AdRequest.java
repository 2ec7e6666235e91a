// Stand-in for the Mobile Ads SDK's AdRequest (built from an AdRequest.Builder).
package adsdk;

import builders.RequestBuilder;

public final class AdRequest {
    public final RequestBuilder builder;

    public AdRequest(RequestBuilder builder) {
        this.builder = builder;
    }
}
