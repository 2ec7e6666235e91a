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
    public final int kind;
    public final SplashActivity activity;
    public final ConsentState consentState;

    public ConsentUpdateListener(int kind, SplashActivity activity, ConsentState consentState) {
        this.kind = kind;
        this.activity = activity;
        this.consentState = consentState;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        new SplashNavigator(consentState, activity).proceedFromSplash();
    }
}
