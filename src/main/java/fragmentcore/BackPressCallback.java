package fragmentcore;

import androidx.activity.OnBackPressedCallback;

import com.soldenor.resizevideo.converter.presentation.ui.activities.ImportVideoActivity;

/**
 * Back press on the import screen: the interstitial, then the screen closes.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final ImportVideoActivity activity;

    public BackPressCallback(ImportVideoActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        this.activity.showInterstitialAd();
    }
}
