// Stand-in for a renamed Play Billing telemetry proto carried by a log entry.
package com.google.android.gms.internal.play_billing;

public final class r1_2 extends ProtoMessage {
}
