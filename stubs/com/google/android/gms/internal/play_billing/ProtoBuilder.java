// Stand-in base of the renamed Play Billing proto builders: Y is the message being built, c() copies it
// before a write once it was handed out, a() builds.
package com.google.android.gms.internal.play_billing;

public abstract class ProtoBuilder {
    public ProtoMessage Y;
    public boolean built;

    public ProtoBuilder(ProtoMessage message) {
        this.Y = message.copy();
    }

    public final void c() {
        if (built) {
            Y = Y.copy();
            built = false;
        }
    }

    public final ProtoMessage a() {
        built = true;
        return Y;
    }
}
