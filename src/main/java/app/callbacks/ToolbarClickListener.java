/*
 * Serves three click actions on the compress screen, chosen by mode. Mode 0 shows an interstitial
 * ad. Mode 1 opens the quality popup wired to PopupItemClickListener and PopupDismissListener. Any
 * other value shows an ad in the screen's ad container, passing a VideoMetadataTask in mode 1 as
 * the callable, which starts compression when called.
 */
package app.callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import ads.AdManager;
import ads.AdContainer;

import com.soldenor.resizevideo.converter.presentation.ui.activities.CompressVideoActivity;
import binding.CompressVideoBinding;
import adsinit.AdManagerFactory;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

public final class ToolbarClickListener
        implements View.OnClickListener {

    public final int mode;
    public final CompressVideoActivity activity;

    public ToolbarClickListener(CompressVideoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                activity.showInterstitialAd();
                break;
            }
            case 1: {
                // The clicked view anchors the popup, so a null view throws NullPointerException
                // here.
                Intrinsics.checkNotNull(view);
                PopupMenu popupMenu = new PopupMenu(activity, view);
                popupMenu.getMenuInflater().inflate(2131689475, popupMenu.getMenu());
                // The arrow's image is set before the popup is shown; PopupDismissListener sets
                // the same drawable id when the popup closes.
                CompressVideoBinding binding = activity.binding;

                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingCompressVideo");
                    throw null;
                }

                ((ImageView) binding.qualityArrow).setImageResource(2131231023);
                PopupMenu.OnMenuItemClickListener itemClickListener = new PopupItemClickListener(activity);
                popupMenu.setOnMenuItemClickListener(itemClickListener);
                popupMenu.show();
                PopupMenu.OnDismissListener dismissListener = new PopupDismissListener(activity);
                popupMenu.setOnDismissListener(dismissListener);
                break;
            }
            default: {
                // Lazily create the shared ad manager
                AdManager adManager = AdManager.instance;
                // The manager is shared through the static AdManager.instance. adShowing is reset
                // only when a new manager is created, not on later clicks.
                if (adManager == null) {
                    adManager = AdManagerFactory.create("GoogleAds_", "Call GoogleAds class");
                    AdManager.adShowing = false;
                    AdManager.instance = adManager;
                }
                // The binding is needed for the ad container's root view, which is passed to
                // showAd.
                CompressVideoBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingCompressVideo");
                    throw null;
                }
                Callable callable = new VideoMetadataTask(activity, 1);
                adManager.showAd(activity, "CompressVideoActivity", ((AdContainer) binding.adContainer).root, callable);
            }
        }
    }
}
