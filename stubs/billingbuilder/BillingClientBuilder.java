// Stand-in for Play Billing's BillingClient.Builder.
package billingbuilder;

import android.content.Context;

import appservices.PurchaseConfig;
import billingclient.BillingClientBase;

public final class BillingClientBuilder {
    public final Context context;
    public PurchaseConfig purchaseConfig;
    public BillingClientBase.PurchasesUpdatedListener purchaseListener;

    public BillingClientBuilder(Context context) {
        this.context = context;
    }

    public boolean canUseNewClient() {
        return true;
    }
}
