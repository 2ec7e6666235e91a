// Stand-in base of Play Billing's telemetry proto builders: message is the message being built,
// copyOnWrite() copies it before a write once it was handed out, build() builds.
package billing;

public abstract class ProtoBuilder {
    public ProtoMessage message;
    public boolean built;

    public ProtoBuilder(ProtoMessage message) {
        this.message = message.copy();
    }

    public final void copyOnWrite() {
        if (built) {
            message = message.copy();
            built = false;
        }
    }

    public final ProtoMessage build() {
        built = true;
        return message;
    }
}
