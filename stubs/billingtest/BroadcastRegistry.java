// Stand-in for a renamed Play Billing broadcast registry type.
package billingtest;

public interface BroadcastRegistry {
}
