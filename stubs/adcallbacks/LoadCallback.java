// Stand-in for the Mobile Ads SDK's ad load callback (AdLoadCallback): one of the two is called.
package adcallbacks;

import adsdk.LoadAdError;

public abstract class LoadCallback {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded(Object ad) {
    }
}
