/*
 * Reacts to an interstitial ad's lifecycle: while the ad is on screen
 * VideoResizerController.initialized is true. When the ad is dismissed or fails to show, the
 * shared AdManager.currentAd slot is cleared and the flag reset. A new ad is then requested
 * through reloadAd with the stored onDismiss, the optional loading view is hidden, and
 * openNextScreen continues on the same activity.
 */
package ads

import adcallbacks.AdEventListener
import aderror.AdError
import android.app.Activity
import android.util.Log
import android.view.View
import com.soldenor.resizevideo.converter.app.VideoResizerController
import java.util.concurrent.Callable

class InterstitialAdListener(
    val adManager: AdManager,
    val activity: Activity,
    val onDismiss: Callable<*>,
    val loadingView: View?
) : AdEventListener() {
    override fun onAdDismissed() {
        AdManager.currentAd = null
        VideoResizerController.initialized = false
        adManager.reloadAd(activity, onDismiss)

        // The hide is wrapped so that an exception from the view cannot stop openNextScreen from
        // running.
        try { loadingView?.visibility = View.GONE } catch (_: Exception) {}
        Log.e("GoogleAds_", "AdLoadedOnDismiss: ")
        adManager.openNextScreen(activity)
    }

    override fun onAdFailedToShow(adError: AdError) {
        Log.e("counterCheck", "Failed to showing Ad ${adError.message}")
        AdManager.currentAd = null
        adManager.reloadAd(activity, onDismiss)
        VideoResizerController.initialized = false
        // Without an ad the step that waited for it goes on at once.
        try { loadingView?.visibility = View.GONE } catch (_: Exception) {}
        adManager.openNextScreen(activity)
    }

    override fun onAdShowed() {
        VideoResizerController.initialized = true
        Log.e("newCheck", "InsideInterAdShowed: ")
    }
}
