/*
 * Handles clicks on the convert screen, chosen by the id given at construction. Ids 1, 2 and 3
 * each inflate a popup menu (custom_size_menu, custom_fps_menu, custom_size_menu_2) and swap the
 * format, speed or size arrow to custom_close. They then attach ConvertVideoMenuAction handlers
 * that store the choice and restore the arrow on dismiss. Id 4 toggles mute on the activity and
 * the preview player, and id 0 asks the activity for an interstitial ad. Any other id shows an ad
 * through the shared AdManager, passing ConvertVideoCallable with id 1, which starts the
 * conversion, as the callback.
 */
package app.callbacks;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.PopupMenu;
import androidx.media3.exoplayer.ExoPlayer;

import ads.AdContainer;
import ads.AdManager;
import com.soldenor.resizevideo.converter.R;
import com.soldenor.resizevideo.converter.presentation.ui.activities.ConvertVideoActivity;
import binding.ConvertVideoBinding;
import adsinit.AdManagerFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ConvertVideoClickListener implements View.OnClickListener {
    public final int actionId;
    public final ConvertVideoActivity activity;

    public ConvertVideoClickListener(ConvertVideoActivity convertVideoActivity, int actionId) {
        this.actionId = actionId;
        this.activity = convertVideoActivity;
    }

    /**
     * view is used only by the three menu cases, which require it to be non-null as the popup
     * anchor; every other case ignores it.
     */
    @Override
    public final void onClick(View view) {
        ConvertVideoActivity convertVideoActivity = this.activity;
        switch (this.actionId) {
            case 0:
                convertVideoActivity.showInterstitialAd();
                return;
            case 1:
                Intrinsics.checkNotNull(view);
                PopupMenu popupMenu = new PopupMenu(convertVideoActivity, view);
                // Items are inflated into the popup's menu before it opens, so the popup is never
                // shown empty.
                popupMenu.inflate(R.menu.custom_size_menu);
                // Each binding read in this method throws if the activity has not set its binding
                // yet, so no popup opens without an arrow to update.
                ConvertVideoBinding binding = convertVideoActivity.binding;
                if (binding != null) {
                    ((ImageView) binding.formatArrow).setImageResource(R.drawable.custom_close);
                    // The item listener is set before the popup opens and the dismiss listener
                    // after it. Each menu uses its own pair of ids: 1/2 here, 5/0 for fps, and 3/4
                    // for the second size menu.
                    popupMenu.setOnMenuItemClickListener(new ConvertVideoMenuAction(convertVideoActivity, 1));
                    popupMenu.show();
                    popupMenu.setOnDismissListener(new ConvertVideoMenuAction(convertVideoActivity, 2));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("bindingConvertVideo");
                throw null;
            case 2:
                Intrinsics.checkNotNull(view);
                PopupMenu popupMenu2 = new PopupMenu(convertVideoActivity, view);
                popupMenu2.inflate(R.menu.custom_fps_menu);
                ConvertVideoBinding binding2 = convertVideoActivity.binding;
                if (binding2 != null) {
                    ((ImageView) binding2.speedArrow).setImageResource(R.drawable.custom_close);
                    popupMenu2.setOnMenuItemClickListener(new ConvertVideoMenuAction(convertVideoActivity, 5));
                    popupMenu2.show();
                    popupMenu2.setOnDismissListener(new ConvertVideoMenuAction(convertVideoActivity, 0));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("bindingConvertVideo");
                throw null;
            case 3:
                Intrinsics.checkNotNull(view);
                PopupMenu popupMenu3 = new PopupMenu(convertVideoActivity, view);
                popupMenu3.inflate(R.menu.custom_size_menu_2);
                ConvertVideoBinding binding3 = convertVideoActivity.binding;
                if (binding3 != null) {
                    ((ImageView) binding3.sizeArrow).setImageResource(R.drawable.custom_close);
                    popupMenu3.setOnMenuItemClickListener(new ConvertVideoMenuAction(convertVideoActivity, 3));
                    popupMenu3.show();
                    popupMenu3.setOnDismissListener(new ConvertVideoMenuAction(convertVideoActivity, 4));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("bindingConvertVideo");
                throw null;
            // The flag is flipped first and the old value then chooses the branch. Starting
            // unmuted (false) ends muted, with the custom_sound icon and volume 0.0; starting
            // muted ends at volume 1.0 with the custom_volume icon. A missing player skips only
            // the volume change, and the icon still updates.
            case 4:
                boolean wasMuted = convertVideoActivity.muted;
                convertVideoActivity.muted = !wasMuted;
                if (!wasMuted) {
                    ConvertVideoBinding binding4 = convertVideoActivity.binding;
                    if (binding4 != null) {
                        ((ImageView) binding4.audioIcon).setImageResource(R.drawable.custom_sound);
                        ExoPlayer player = convertVideoActivity.player;
                        if (player != null) {
                            player.setVolume(0.0f);
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("bindingConvertVideo");
                    throw null;
                }
                ConvertVideoBinding binding5 = convertVideoActivity.binding;
                if (binding5 != null) {
                    ((ImageView) binding5.audioIcon).setImageResource(R.drawable.custom_volume);
                    ExoPlayer player2 = convertVideoActivity.player;
                    if (player2 != null) {
                        player2.setVolume(1.0f);
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("bindingConvertVideo");
                throw null;
            default:
                // AdManager.instance is created here only when none exists yet, and the static
                // adShowing flag is reset to false only at that moment. Later clicks reuse the
                // same instance and leave the flag as it is.
                if (AdManager.instance == null) {
                    AdManager manager = AdManagerFactory.create("GoogleAds_", "Call GoogleAds class");
                    AdManager.adShowing = false;
                    AdManager.instance = manager;
                }
                AdManager adManager = AdManager.instance;
                Intrinsics.checkNotNull(adManager);
                ConvertVideoBinding binding6 = convertVideoActivity.binding;
                if (binding6 != null) {
                    // The ad goes into the adContainer root view. When showAd runs the
                    // ConvertVideoCallable callback that begins conversion is decided inside the
                    // ad manager.
                    adManager.showAd(convertVideoActivity, "ConvertVideoActivity", ((AdContainer) binding6.adContainer).root, new ConvertVideoCallable(convertVideoActivity, 1));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingConvertVideo");
                    throw null;
                }
        }
    }
}
