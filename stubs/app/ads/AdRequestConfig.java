// Stand-in for the ads SDK request settings an app builds before loading an ad.
package app.ads;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public final class AdRequestConfig {
    public final Set keywords = new HashSet();
    public final Set testDevices = new HashSet();
    public final Set contentUrls = new HashSet();
    public final Set categoryExclusions = new HashSet();
    public final Bundle networkExtras = new Bundle();
    public final Bundle customTargeting = new Bundle();
    public int childDirectedTag = -1;
    public boolean designedForFamilies;
    public int httpTimeoutMillis = 60000;
    public long requestId;
}
