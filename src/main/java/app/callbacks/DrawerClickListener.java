/*
 * Handles clicks on the drawer screen, with the action number given at construction choosing the
 * behaviour: show an ad, show an ad that closes the drawer afterwards, share the app, open a store
 * developer page, or show a placeholder toast. Action 1 uses the static AdManager singleton,
 * creating it on first use, and hands it a DrawerCloseCallback to run when the ad flow ends.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.soldenor.resizevideo.converter.presentation.ui.activities.DrawerActivity;
import adsinit.AdManagerFactory;

import ads.AdManager;
import bindings.DrawerBinding;
import utils.DialogUtils;

public final class DrawerClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 select a case; any other value falls to the "Coming Soon!" toast.
     */
    public final int action;
    public final DrawerActivity activity;

    public DrawerClickListener(DrawerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DrawerActivity activity = this.activity;
        switch (action) {
            case 0:
                {
                    activity.showAd();
                    return;
                }
            case 1:
                {
                    // Lazily creates the shared ads manager
                    if (AdManager.instance == null) {
                        // Creating the manager also resets adShowing to false before the instance
                        // is published, so the first caller starts with no ad marked as showing.
                        AdManager manager = AdManagerFactory.create("GoogleAds_", "Call GoogleAds class");
                        AdManager.adShowing = false;
                        AdManager.instance = manager;
                    }
                    AdManager adManager = AdManager.instance;
                    DrawerBinding binding = activity.binding;
                    // The callback with action 1 sets MainActivity.returnedFromDrawer and finishes
                    // this activity, so the drawer closes once the ad flow is done.
                    adManager.showAd(activity, "DrawerActivity", binding.adContainer.root, new DrawerCloseCallback(activity, 1));
                    Log.e("DrawerActivity", "Inter ad showed ");
                    return;
                }
            case 2:
                {
                    // Any exception while building or starting the share chooser becomes a toast
                    // instead of a crash.
                    try {
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.SUBJECT", activity.getResources().getText(2131951651));
                        // The store link is built from the running package name, so it follows the
                        // installed app's id.
                        intent.putExtra("android.intent.extra.TEXT",
                                "Hey check out my app at: https://play.google.com/store/apps/details?id="
                                + activity.getPackageName());
                        activity.startActivity(Intent.createChooser(intent, "Share app via"));
                    } catch (Exception e) {
                        String string = activity.getString(2131951825);
                        DialogUtils.showToast(activity, string);
                    }
                    return;
                }
            case 3:
                {
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")));
                    return;
                }
            default:
                {
                    DialogUtils.showToast(activity, "Coming Soon!");
                    return;
                }
        }
    }
}
