// Stand-in for the Mobile Ads SDK's FullScreenContentCallback: the events of a full-screen ad.
package adcallbacks;

import aderror.AdError;

public abstract class AdEventListener {
    public void onAdDismissed() {
    }

    public void onAdFailedToShow(AdError adError) {
    }

    public void onAdShowed() {
    }
}
