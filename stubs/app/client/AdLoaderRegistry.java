// Stand-in for the ads SDK client registry: the ad classes whose loadAd starts a request, and the
// device id (MD5 of ANDROID_ID, upper-case hex) that test-device lists hold.
package app.client;

import android.content.Context;
import android.provider.Settings;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public final class AdLoaderRegistry {
    public static final String firstLoaderClass = "com.google.android.gms.ads.BaseAdView";
    public static final String secondLoaderClass = "com.google.android.gms.ads.AdLoader";
    public static final String thirdLoaderClass = "interstitial.InterstitialAd";
    public static final String fourthLoaderClass = "com.google.android.gms.ads.appopen.AppOpenAd";
    public static final String fifthLoaderClass = "com.google.android.gms.ads.rewarded.RewardedAd";
    public static final String sixthLoaderClass = "ads.AppOpenManager";

    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(androidId).getBytes());
            return String.format(Locale.US, "%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
