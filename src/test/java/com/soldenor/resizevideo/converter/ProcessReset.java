package com.soldenor.resizevideo.converter;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.Map;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.TempDirectory;

/**
 * Robolectric runs every test as a new process start in one JVM: before each test's Application
 * is created, forget the previous test's Koin and Firebase apps and FileProvider's roots, as a new
 * process would. The public folders (Download, Movies, DCIM) lie under the external storage
 * directory, as on a device: one new folder for each test.
 */
public final class ProcessReset implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        firebase.FirebaseApp.apps.clear();
        ads.AdManager.instance = null;
        ads.AdManager.interstitialAd = null;
        ads.AdManager.interstitialLoading = false;
        com.soldenor.resizevideo.converter.app.VideoResizerController.initialized = false;
        com.soldenor.resizevideo.converter.presentation.ui.activities.SplashActivity.adsDisabled = false;
        billingclient.BillingClientBase.ownedProducts.clear();
        Path storage = new TempDirectory("external-storage").create("storage");
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
