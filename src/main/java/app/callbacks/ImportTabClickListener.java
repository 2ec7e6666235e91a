/*
 * Click handler for the import screen, where the action number picks between showing an
 * interstitial and switching the view pager to the first or second tab. Tab switches go through
 * the static ImportVideoActivity.binding, so the pager does not move when that binding is null,
 * though setTabSelected on the instance has already run.
 */
package app.callbacks;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.soldenor.resizevideo.converter.presentation.ui.activities.ImportVideoActivity;

import importbinding.ImportVideoBinding;

public final class ImportTabClickListener implements View.OnClickListener {
    /**
     * 0 shows an ad, 1 selects page 0, and every other value selects page 1.
     */
    public final int action;
    public final ImportVideoActivity activity;

    public ImportTabClickListener(ImportVideoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImportVideoActivity activity = this.activity;
        switch (action) {
            case 0:
                {
                    activity.showInterstitialAd();
                    return;
                }
            case 1:
                {
                    activity.setTabSelected(true);
                    // The binding comes from a static field, not from the activity passed in, so
                    // the pager moved is the one whose binding was last stored there.
                    ImportVideoBinding currentBinding = ImportVideoActivity.binding;
                    if (currentBinding != null) {
                        ((ViewPager2) currentBinding.viewPager).setCurrentItem(0);
                    }
                    return;
                }
            default:
                {
                    activity.setTabSelected(false);
                    // Only the second tab clears showFolders. The first tab leaves it
                    // unchanged here.
                    ImportVideoActivity.showFolders = false;
                    ImportVideoBinding currentBinding = ImportVideoActivity.binding;
                    if (currentBinding != null) {
                        ((ViewPager2) currentBinding.viewPager).setCurrentItem(1);
                    }
                    return;
                }
        }
    }
}
