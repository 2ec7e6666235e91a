// Stand-in for the renamed builder of n1_2; d sets the client info.
package com.google.android.gms.internal.play_billing;

public final class m1_2 extends ProtoBuilder {
    public m1_2(n1_2 message) {
        super(message);
    }

    public void d(f1 clientInfo) {
        c();
        ((n1_2) Y).clientInfo = clientInfo;
    }
}
