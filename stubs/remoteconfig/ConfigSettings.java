// Stand-in for Firebase Remote Config's settings (builder): the minimum fetch interval in seconds.
package remoteconfig;

public final class ConfigSettings {
    public final int kind;
    public long minimumFetchInterval;

    public ConfigSettings(int kind) {
        this.kind = kind;
    }
}
