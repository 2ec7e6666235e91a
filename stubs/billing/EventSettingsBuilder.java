// Stand-in for the builder of EventSettings.
package billing;

public final class EventSettingsBuilder extends ProtoBuilder {
    public EventSettingsBuilder(EventSettings message) {
        super(message);
    }
}
