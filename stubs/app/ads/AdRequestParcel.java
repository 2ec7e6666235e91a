// Stand-in for the ads SDK ad-request parcelable: the 26 fields, in id order.
package app.ads;

import android.location.Location;
import android.os.Bundle;

import java.util.List;

/**
 * Read-only here: writeToParcel, inherited from SafeParcel, throws UnsupportedOperationException,
 * whereas an Android Parcelable such as the SDK's request parcel writes its fields there so it can
 * cross a Binder call.
 */
public final class AdRequestParcel extends SafeParcel {
    public static final ParcelCreator CREATOR = new ParcelCreator(8);
    public final int version;
    public final long time;
    public final Bundle extras;
    public final int flags;
    public final List keywords;
    public final boolean testDevice;
    public final int childDirectedTag;
    public final boolean forceHttps;
    public final String contentQueryUrl;
    public final TokenHolder token;
    public final Location location;
    public final String callerPackage;
    public final Bundle networkExtras;
    public final Bundle customTargeting;
    public final List categoryExclusions;
    public final String contentUrl;
    public final String requestAgent;
    public final boolean designedForFamilies;
    public final StringPair searchSpec;
    public final int tagForUnderAgeOfConsent;
    public final String maxAdContentRating;
    public final List neighboringContentUrls;
    public final int httpTimeoutMillis;
    public final String adString;
    public final int code;
    public final long requestId;

    public AdRequestParcel(int version, long time, Bundle extras, int flags, List keywords, boolean testDevice, int childDirectedTag,
            boolean forceHttps, String contentQueryUrl, TokenHolder token, Location location, String callerPackage, Bundle networkExtras,
            Bundle customTargeting, List categoryExclusions, String contentUrl, String requestAgent, boolean designedForFamilies,
            StringPair searchSpec, int tagForUnderAgeOfConsent, String maxAdContentRating, List neighboringContentUrls,
            int httpTimeoutMillis, String adString, int code, long requestId) {
        this.version = version;
        this.time = time;
        this.extras = extras;
        this.flags = flags;
        this.keywords = keywords;
        this.testDevice = testDevice;
        this.childDirectedTag = childDirectedTag;
        this.forceHttps = forceHttps;
        this.contentQueryUrl = contentQueryUrl;
        this.token = token;
        this.location = location;
        this.callerPackage = callerPackage;
        this.networkExtras = networkExtras;
        this.customTargeting = customTargeting;
        this.categoryExclusions = categoryExclusions;
        this.contentUrl = contentUrl;
        this.requestAgent = requestAgent;
        this.designedForFamilies = designedForFamilies;
        this.searchSpec = searchSpec;
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
        this.maxAdContentRating = maxAdContentRating;
        this.neighboringContentUrls = neighboringContentUrls;
        this.httpTimeoutMillis = httpTimeoutMillis;
        this.adString = adString;
        this.code = code;
        this.requestId = requestId;
    }
}
