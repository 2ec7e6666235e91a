// Stand-in for the renamed builder of l1_2.
package com.google.android.gms.internal.play_billing;

public final class j1_2 extends ProtoBuilder {
    public j1_2(l1_2 message) {
        super(message);
    }
}
