// Stand-in for the renamed Play Billing client-info proto that decorates each log entry: its id.
package com.google.android.gms.internal.play_billing;

public final class f1 extends ProtoMessage {
    public long id;

    public static void r(f1 info, long id) {
        info.id = id;
    }

    public e1_2 g() {
        return new e1_2(this);
    }
}
