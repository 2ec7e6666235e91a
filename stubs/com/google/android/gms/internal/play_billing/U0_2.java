// Stand-in for the renamed Play Billing event proto: its settings.
package com.google.android.gms.internal.play_billing;

public final class U0_2 extends ProtoMessage {
    public l1_2 settings;

    public static void r(U0_2 event, l1_2 settings) {
        event.settings = settings;
    }

    public l1_2 o() {
        return settings != null ? settings : new l1_2();
    }

    public T0_2 g() {
        return new T0_2(this);
    }
}
