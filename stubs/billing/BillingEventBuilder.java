// Stand-in for the builder of BillingEvent.
package billing;

public final class BillingEventBuilder extends ProtoBuilder {
    public BillingEventBuilder(BillingEvent message) {
        super(message);
    }
}
