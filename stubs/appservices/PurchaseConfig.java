// Stand-in for Play Billing's PendingPurchasesParams (one-time products enabled).
package appservices;

public final class PurchaseConfig {
    public final int kind;

    public PurchaseConfig(int kind) {
        this.kind = kind;
    }
}
