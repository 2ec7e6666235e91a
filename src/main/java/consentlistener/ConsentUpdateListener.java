package consentlistener;

import app.callbacks.SplashNavigator;

import com.soldenor.resizevideo.converter.presentation.ui.activities.SplashActivity;

import consent.ConsentCore;
import consent.ConsentState;

/**
 * Consent information updated on the splash screen (no consent form is needed): continue with
 * the ads setup through SplashNavigator.
 */
public final class ConsentUpdateListener implements ConsentCore.UpdateSuccessListener {
    public final SplashActivity activity;
    public final ConsentState consentState;

    public ConsentUpdateListener(SplashActivity activity, ConsentState consentState) {
        this.activity = activity;
        this.consentState = consentState;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        new SplashNavigator(consentState, activity).proceedFromSplash();
    }
}
