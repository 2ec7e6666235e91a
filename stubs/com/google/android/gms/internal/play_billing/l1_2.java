// Stand-in for the renamed Play Billing event-settings proto: the feature flag.
package com.google.android.gms.internal.play_billing;

public final class l1_2 extends ProtoMessage {
    public boolean featureEnabled;

    public static void n(l1_2 settings, boolean featureEnabled) {
        settings.featureEnabled = featureEnabled;
    }

    public j1_2 g() {
        return new j1_2(this);
    }
}
