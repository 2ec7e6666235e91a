// Stand-in for Play Billing's telemetry log-entry proto: the decorator and one event of each kind.
package billing;

public final class LogEntry extends ProtoMessage {
    public LogDecorator decorator;
    public BillingEvent event;
    public ErrorEvent error;
    public PurchaseEvent purchase;
    public ResponseEvent response;
    public FeatureEvent feature;

    public static LogEntryBuilder newBuilder() {
        return new LogEntryBuilder(new LogEntry());
    }

    /**
     * Unlike protobuf-lite setters, which reject null, these static setters store any value, null
     * included.
     */
    public static void setEvent(LogEntry entry, BillingEvent event) {
        entry.event = event;
    }

    public static void setError(LogEntry entry, ErrorEvent error) {
        entry.error = error;
    }

    public static void setPurchase(LogEntry entry, PurchaseEvent purchase) {
        entry.purchase = purchase;
    }

    public static void setResponse(LogEntry entry, ResponseEvent response) {
        entry.response = response;
    }

    public static void setFeature(LogEntry entry, FeatureEvent feature) {
        entry.feature = feature;
    }
}
