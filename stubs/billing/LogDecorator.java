// Stand-in for Play Billing's telemetry client-info proto that decorates each log entry: its id.
package billing;

public final class LogDecorator extends ProtoMessage {
    public long id;

    public static void setId(LogDecorator decorator, long id) {
        decorator.id = id;
    }

    public LogDecoratorBuilder toBuilder() {
        return new LogDecoratorBuilder(this);
    }
}
