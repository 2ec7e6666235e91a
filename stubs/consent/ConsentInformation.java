// Stand-in for the UMP SDK's ConsentInformation interface, as SplashNavigator reads it.
package consent;

public interface ConsentInformation {
    boolean isAdsDisabled();
}
