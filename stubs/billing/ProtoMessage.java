// Stand-in base of Play Billing's telemetry protos (protobuf-lite messages): copyable value holders.
package billing;

public abstract class ProtoMessage implements Cloneable {
    public ProtoMessage copy() {
        try {
            return (ProtoMessage) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
