// Stand-in for a Play Billing broadcast registry type.
package billing;

public interface BroadcastRegistry {
}
