package updatelistener;

import android.util.Log;

import billingclient.BillingClientBase;

import com.soldenor.resizevideo.converter.presentation.ui.activities.SplashActivity;

import consent.ConsentCore;

import java.util.List;

/**
 * Splash listener for new purchases (an owned subscription turns the ads off) and for a failed
 * consent update (logged).
 */
public final class PurchaseUpdateListener implements BillingClientBase.PurchasesUpdatedListener, ConsentCore.UpdateFailureListener {
    public final SplashActivity activity;

    public PurchaseUpdateListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPurchasesUpdated(int responseCode, List<String> productIds) {
        if (responseCode == 0 && !productIds.isEmpty()) {
            SplashActivity.adsDisabled = true;
        }
    }

    @Override
    public final void onConsentInfoUpdateFailure(String message) {
        Log.w("consent", "Consent update failed: " + message);
    }
}
