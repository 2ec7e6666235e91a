// Stand-in for an ads SDK parcelable: an app name, a time, an endpoint, metadata and four texts.
package app.ads;

import android.os.Bundle;

public final class ExtrasHolder extends SafeParcel {
    public final String appName;
    public final long time;
    public final ServiceEndpoint endpoint;
    public final Bundle metadata;
    public final String url;
    public final String email;
    public final String name;
    public final String message;

    public ExtrasHolder(String appName, long time, ServiceEndpoint endpoint, Bundle metadata, String url, String email, String name, String message) {
        this.appName = appName;
        this.time = time;
        this.endpoint = endpoint;
        this.metadata = metadata;
        this.url = url;
        this.email = email;
        this.name = name;
        this.message = message;
    }
}
