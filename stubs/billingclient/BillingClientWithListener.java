// Stand-in for Play Billing's newer BillingClient implementation; behaves as BillingClientBase.
package billingclient;

import android.content.Context;

import appservices.PurchaseConfig;
import billingbuilder.BillingClientBuilder;

public class BillingClientWithListener extends BillingClientBase {
    public BillingClientWithListener(PurchaseConfig purchaseConfig, Context context, PurchasesUpdatedListener purchaseListener, BillingClientBuilder builder) {
        super(purchaseConfig, context, purchaseListener, builder);
    }

    public BillingClientWithListener(PurchaseConfig purchaseConfig, Context context, BillingClientBuilder builder) {
        super(purchaseConfig, context, builder);
    }
}
