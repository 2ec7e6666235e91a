/*
 * Dispatches taps on the five rows of the settings screen by action number. Action 0 goes through
 * the shared AdManager's showAd with an AdDismissCallback built from 9 and the fragment. Action 1
 * opens the privacy policy page in a viewer, and action 2 only shows a "Coming Soon!" toast.
 * Action 3 opens a chooser to share a text with a store link built from this package name. Any
 * other value opens the developer's store page. MoreFragment wires its rows to actions 0 to 4.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import adsinit.AdManagerFactory;

import base.ActivityWrapper;

import ads.AdManager;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import settings.MoreBinding;

import callbacks.AdDismissCallback;

import utils.DialogUtils;

public final class MoreClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 pick specific branches; every other value falls into the store-page default.
     */
    public final int action;
    public final MoreFragment fragment;

    public MoreClickListener(MoreFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                MoreFragment moreFragment = this.fragment;
                // Create the shared ads helper on first use.
                if (AdManager.instance == null) {
                    AdManager created = AdManagerFactory.create("GoogleAds_", "Call GoogleAds class");
                    AdManager.adShowing = false;
                    AdManager.instance = created;
                }
                AdManager googleAdsInstance = AdManager.instance;
                ActivityWrapper activityWrapper = (ActivityWrapper) moreFragment.requireActivity();
                MoreBinding moreBinding = moreFragment.moreBinding;
                // moreBinding is set in onCreateView before any listener is attached, so null here
                // means onCreateView never reached the binding step.
                if (moreBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingMore");
                    throw null;
                }
                googleAdsInstance.showAd(activityWrapper, "MoreFragment", moreBinding.adContainer.root, new AdDismissCallback(9, moreFragment));
                return;
            }
            case 1:
                Fragment fragment = this.fragment;
                // The VIEW intent names no target, so the system picks an app that handles the
                // link; if there is none, startActivity throws.
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://policy.example/privacy")));
                return;
            case 2:
                DialogUtils.showToast(this.fragment.requireContext(), "Coming Soon!");
                return;
            case 3:
                Fragment shareFragment = this.fragment;
                // A failure while building or starting the chooser lands in the catch, which shows
                // a string resource as a toast.
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", shareFragment.requireContext().getResources().getText(2131951651));
                    intent.putExtra("android.intent.extra.TEXT", "Hey check out my app at: https://play.google.com/store/apps/details?id=" + shareFragment.requireContext().getPackageName());
                    shareFragment.startActivity(Intent.createChooser(intent, "Share app via"));
                    return;
                } catch (Exception e) {
                    Context context = shareFragment.requireContext();
                    String message = shareFragment.requireContext().getResources().getString(2131951825);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    DialogUtils.showToast(context, message);
                    return;
                }
            default:
                Fragment storeFragment = this.fragment;
                storeFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")));
                return;
        }
    }
}
