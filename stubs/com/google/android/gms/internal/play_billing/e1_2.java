// Stand-in for the renamed builder of f1.
package com.google.android.gms.internal.play_billing;

public final class e1_2 extends ProtoBuilder {
    public e1_2(f1 message) {
        super(message);
    }
}
