/*
 * Handles clicks on the trim screen according to the action code given at construction. Code 0
 * calls the activity's showAd. Every other value shows an ad through the shared AdManager and
 * passes it a TrimSaveTask.
 */
package app.callbacks;

import android.view.View;

import ads.AdManager;
import app.binding.TrimVideoBinding;
import com.soldenor.resizevideo.converter.presentation.ui.activities.TrimVideoActivity;
import adsinit.AdManagerFactory;
import kotlin.jvm.internal.Intrinsics;

public final class TrimVideoClickListener implements View.OnClickListener {
    public final int action;
    public final TrimVideoActivity activity;

    public TrimVideoClickListener(TrimVideoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        TrimVideoActivity activity = this.activity;
        // Only 0 is matched; any other code, negative ones included, takes the default branch.
        switch (action) {
            case 0:
                activity.showAd();
                break;
            default:
                // Lazily create the shared ad manager
                if (AdManager.instance == null) {
                    AdManager created = AdManagerFactory.create("GoogleAds_", "Call GoogleAds class");
                    // adShowing is reset to false when the instance is first created, before the
                    // instance is stored.
                    AdManager.adShowing = false;
                    AdManager.instance = created;
                }
                AdManager adManager = AdManager.instance;
                Intrinsics.checkNotNull(adManager);
                TrimVideoBinding binding = activity.binding;
                if (binding != null) {
                    // The ad goes into the binding's adContainer root under the TrimVideoActivity
                    // label, and TrimSaveTask with code 1 is passed as the last argument.
                    adManager.showAd(activity, "TrimVideoActivity", binding.adContainer.root, new TrimSaveTask(activity, 1));
                    break;
                } else {
                    // A missing binding throws the uninitialized-property exception named binding.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
