package binding;

import billingclient.BillingClientBase;
import billingconfig.BillingConfig;

import java.util.concurrent.Callable;

import purchase.BillingCallback;

/**
 * Two uses chosen by kind. 20: the splash view binding (root layout and the ad label). 23: the
 * billing connection listener; once connected it queries the owned purchases into the
 * BillingCallback held in adText, and a lost connection calls the Callable held in root.
 */
public final class SplashBinding implements BillingClientBase.StateListener {
    public final int kind;
    public final Object root;
    public final Object adText;

    public SplashBinding(int kind, Object root, Object adText) {
        this.kind = kind;
        this.root = root;
        this.adText = adText;
    }

    @Override
    public final void onBillingSetupFinished(int responseCode) {
        if (responseCode == 0) {
            BillingConfig.billingClient.queryPurchases((BillingCallback) adText);
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
        try {
            ((Callable<?>) root).call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
