// Stand-in for a renamed Play Billing broadcast source type.
package billingtest;

public interface BroadcastSource {
}
