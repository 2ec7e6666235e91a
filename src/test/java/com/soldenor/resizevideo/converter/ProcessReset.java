package com.soldenor.resizevideo.converter;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric runs every test as a new process start in one JVM: before each test's Application
 * is created, forget the previous test's Koin and Firebase apps, as a new process would.
 */
public final class ProcessReset implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        e8.GlobalContext.b = null;
        o6.FirebaseApp.l.clear();
        ads.AdManager.instance = null;
        ads.AdManager.interstitialAd = null;
        ads.AdManager.interstitialLoading = false;
        com.soldenor.resizevideo.converter.app.VideoResizerController.initialized = false;
        com.soldenor.resizevideo.converter.presentation.ui.activities.SplashActivity.adsDisabled = false;
        billingclient.BillingClientBase.ownedProducts.clear();
    }
}
