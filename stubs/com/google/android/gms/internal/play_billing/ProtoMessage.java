// Stand-in base of the renamed Play Billing telemetry protos (protobuf-lite messages): copyable value holders.
package com.google.android.gms.internal.play_billing;

public abstract class ProtoMessage implements Cloneable {
    public ProtoMessage copy() {
        try {
            return (ProtoMessage) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
