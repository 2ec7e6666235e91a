// Stand-in for Play Billing's BillingClient: connects at once and answers unpaid. The store holds
// no purchase; only a test's own call may add one to ownedProducts.
package billingclient;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import appservices.PurchaseConfig;
import billingbuilder.BillingClientBuilder;

import java.util.ArrayList;
import java.util.List;

public class BillingClientBase {
    public static final List<String> ownedProducts = new ArrayList<>();
    public final PurchaseConfig purchaseConfig;
    public final Context context;
    public final PurchasesUpdatedListener purchaseListener;

    public BillingClientBase(PurchaseConfig purchaseConfig, Context context, PurchasesUpdatedListener purchaseListener, BillingClientBuilder builder) {
        this.purchaseConfig = purchaseConfig;
        this.context = context;
        this.purchaseListener = purchaseListener;
    }

    public BillingClientBase(PurchaseConfig purchaseConfig, Context context, BillingClientBuilder builder) {
        this(purchaseConfig, context, null, builder);
    }

    public void startConnection(StateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onBillingSetupFinished(0));
    }

    public void queryPurchases(PurchasesListener listener) {
        // Answers at once on the calling thread with a copy of ownedProducts, where Play Billing's
        // queryPurchasesAsync answers later.
        listener.onPurchasesResult(0, new ArrayList<>(ownedProducts));
    }

    public interface StateListener {
        void onBillingSetupFinished(int responseCode);

        void onBillingServiceDisconnected();
    }

    public interface PurchasesListener {
        void onPurchasesResult(int responseCode, List<String> productIds);
    }

    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(int responseCode, List<String> productIds);
    }
}
