// Stand-in for the renamed builder of U0_2.
package com.google.android.gms.internal.play_billing;

public final class T0_2 extends ProtoBuilder {
    public T0_2(U0_2 message) {
        super(message);
    }
}
