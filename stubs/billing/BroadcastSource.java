// Stand-in for a Play Billing broadcast source type.
package billing;

public interface BroadcastSource {
}
