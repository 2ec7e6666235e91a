package purchase;

import billingclient.BillingClientBase;

import com.soldenor.resizevideo.converter.presentation.ui.activities.SplashActivity;

import java.util.List;

/**
 * Answer to the splash screen's purchase query: an owned subscription turns the ads off.
 */
public final class BillingCallback implements BillingClientBase.PurchasesListener {
    public final int kind;
    public final SplashActivity activity;

    public BillingCallback(int kind, SplashActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onPurchasesResult(int responseCode, List<String> productIds) {
        if (responseCode == 0 && !productIds.isEmpty()) {
            SplashActivity.adsDisabled = true;
        }
    }
}
