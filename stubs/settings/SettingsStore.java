// Stand-in for the UMP SDK's ConsentInformation interface, as SplashNavigator reads it.
package settings;

public interface SettingsStore {
    boolean isAdsDisabled();
}
