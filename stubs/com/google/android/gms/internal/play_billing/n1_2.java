// Stand-in for the renamed Play Billing log-entry proto: the client info and one event of each kind.
package com.google.android.gms.internal.play_billing;

public final class n1_2 extends ProtoMessage {
    public f1 clientInfo;
    public U0_2 event;
    public X0_2 error;
    public b1_2 purchase;
    public q1_2 response;
    public r1_2 feature;

    public static m1_2 t() {
        return new m1_2(new n1_2());
    }

    public static void n(n1_2 entry, U0_2 event) {
        entry.event = event;
    }

    public static void o(n1_2 entry, X0_2 error) {
        entry.error = error;
    }

    public static void p(n1_2 entry, b1_2 purchase) {
        entry.purchase = purchase;
    }

    public static void r(n1_2 entry, q1_2 response) {
        entry.response = response;
    }

    public static void s(n1_2 entry, r1_2 feature) {
        entry.feature = feature;
    }
}
