package fragmentcore;

import androidx.activity.OnBackPressedCallback;

import com.soldenor.resizevideo.converter.presentation.ui.activities.ImportVideoActivity;

/**
 * Back press on the import screen (kind 1): the interstitial, then the screen closes.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final ImportVideoActivity activity;
    public final int kind;

    public BackPressCallback(ImportVideoActivity activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        this.activity.showInterstitialAd();
    }
}
