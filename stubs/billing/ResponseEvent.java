// Stand-in for a Play Billing telemetry proto carried by a log entry.
package billing;

public final class ResponseEvent extends ProtoMessage {
}
