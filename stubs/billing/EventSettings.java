// Stand-in for Play Billing's telemetry event-settings proto: the feature flag.
package billing;

public final class EventSettings extends ProtoMessage {
    public boolean featureEnabled;

    public static void setFeatureEnabled(EventSettings settings, boolean featureEnabled) {
        settings.featureEnabled = featureEnabled;
    }

    public EventSettingsBuilder toBuilder() {
        return new EventSettingsBuilder(this);
    }
}
