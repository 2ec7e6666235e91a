// Stand-in for Play Billing's telemetry event proto: its settings.
package billing;

public final class BillingEvent extends ProtoMessage {
    public EventSettings settings;

    public static void setSettings(BillingEvent event, EventSettings settings) {
        event.settings = settings;
    }

    public EventSettings getSettings() {
        // Unlike protobuf-lite, which returns a shared default instance, an unset field gives a
        // new EventSettings on each call.
        return settings != null ? settings : new EventSettings();
    }

    public BillingEventBuilder toBuilder() {
        return new BillingEventBuilder(this);
    }
}
