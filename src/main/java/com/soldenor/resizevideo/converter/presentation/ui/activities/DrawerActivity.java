/*
 * Builds the drawer screen from an inflated layout. It checks each required child view in turn
 * before wrapping the views in a DrawerBinding, then sets click listeners on the back button, four
 * cards and the ad container. The back button and the cards all use DrawerClickListener with this
 * activity, and only the number passed differs: 0 for back, 1 to 4 for the cards. Back presses go
 * through showAd, which creates the process-wide AdManager.instance on first use and asks it to
 * show an ad in this screen's ad container, with a DrawerCloseCallback to run afterwards. The
 * binding field is the shared state, and onCreate must set it before showAd or any listener reads
 * it.
 */
package com.soldenor.resizevideo.converter.presentation.ui.activities;

import bindings.DrawerBinding;

import ads.AdManager;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.activity.EdgeToEdge;

import adsinit.AdManagerFactory;
import com.google.android.material.card.MaterialCardView;

import base.ActivityWrapper;

import app.callbacks.ActivityTagClickListener;
import app.callbacks.DrawerClickListener;
import app.callbacks.DrawerCloseCallback;

import androidx.viewbinding.ViewBindings;

import ads.AdContainer;

import utils.DialogUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DrawerActivity extends ActivityWrapper {
    /**
     * The value 0 goes to the back button's DrawerClickListener and to the DrawerCloseCallback in
     * showAd, while the cards use 1 to 4.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Stays null until onCreate finds every required view, and each read checks for null and
     * throws Kotlin's uninitialized-property exception naming "bindingDrawer".
     */
    public DrawerBinding binding;

    /**
     * super.onBackPressed is never called, so a back press alone does not close this screen. What
     * happens after the ad is left to the DrawerCloseCallback handed to showAd.
     */
    @Override public final void onBackPressed() {
        showAd();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The layout is inflated with no parent and is not attached, so it takes part in the
        // window only once setContentView is called further down.
        View rootView = getLayoutInflater().inflate(2131558431, null, false);

        // missingId always holds the ID being looked up, so the exception at the end names the first
        // required view that was missing.
        int missingId = 2131362154;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, 2131362154);
        if (backButton != null) {
            missingId = 2131362215;
            View adView = ViewBindings.findChildViewById(rootView, 2131362215);
            if (adView != null) {
                AdContainer adContainer = AdContainer.bind(adView);
                missingId = 2131362274;
                MaterialCardView card1 = (MaterialCardView) ViewBindings.findChildViewById(rootView, 2131362274);
                if (card1 != null) {
                    missingId = 2131362275;
                    MaterialCardView card2 = (MaterialCardView) ViewBindings.findChildViewById(rootView, 2131362275);
                    if (card2 != null) {
                        missingId = 2131362276;
                        MaterialCardView card3 = (MaterialCardView) ViewBindings.findChildViewById(rootView, 2131362276);
                        if (card3 != null) {
                            missingId = 2131362277;
                            MaterialCardView card4 = (MaterialCardView) ViewBindings.findChildViewById(rootView, 2131362277);
                            if (card4 != null) {
                                missingId = 2131362577;
                                // This LinearLayout must exist but is not kept in the binding, and
                                // only its presence is checked.
                                if (((LinearLayout) ViewBindings.findChildViewById(rootView, 2131362577)) != null) {
                                    // The cast to ConstraintLayout assumes the layout's root is
                                    // one, otherwise a ClassCastException is thrown here.
                                    this.binding = new DrawerBinding((ConstraintLayout) rootView, backButton, adContainer, card1, card2, card3, card4);
                                    // All lookups finish before super.onCreate, so a missing view
                                    // throws before the superclass does any creation work.
                                    super.onCreate(savedInstanceState);
                                    EdgeToEdge.enable(this);
                                    DrawerBinding rootBinding = binding;
                                    if (rootBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("bindingDrawer");
                                        throw null;
                                    }
                                    setContentView(rootBinding.root);
                                    // findViewById searches the content set on the line above, so
                                    // this call has to come after setContentView.
                                    DialogUtils.applyInsets(findViewById(2131362239));
                                    DialogUtils.setupSystemBars(this);
                                    DrawerBinding backBinding = this.binding;
                                    if (backBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("bindingDrawer");
                                        throw null;
                                    }
                                    // Back button and cards share one listener class, and the
                                    // second argument tells the instances apart.
                                    backBinding.backButton.setOnClickListener(new DrawerClickListener(this, DEFAULT_FLAG));

                                    DrawerBinding card1Binding = this.binding;
                                    if (card1Binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("bindingDrawer");
                                        throw null;
                                    }
                                    card1Binding.homeCard.setOnClickListener(new DrawerClickListener(this, 1));

                                    DrawerBinding card2Binding = this.binding;
                                    if (card2Binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("bindingDrawer");
                                        throw null;
                                    }
                                    card2Binding.shareCard.setOnClickListener(new DrawerClickListener(this, 2));

                                    DrawerBinding card3Binding = this.binding;
                                    if (card3Binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("bindingDrawer");
                                        throw null;
                                    }
                                    card3Binding.moreAppsCard.setOnClickListener(new DrawerClickListener(this, 3));

                                    DrawerBinding card4Binding = this.binding;
                                    if (card4Binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("bindingDrawer");
                                        throw null;
                                    }
                                    card4Binding.rateCard.setOnClickListener(new DrawerClickListener(this, 4));

                                    DrawerBinding adBinding = this.binding;
                                    if (adBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("bindingDrawer");
                                        throw null;
                                    }
                                    // The ad container's root gets its own
                                    // ActivityTagClickListener with 3, separate from the drawer
                                    // listeners.
                                    adBinding.adContainer.root.setOnClickListener(new ActivityTagClickListener(3));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup above returned null; getResourceName turns missingId into the
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * Called from onBackPressed, and it needs binding to be set, otherwise it throws before any ad
     * is requested.
     */
    public final void showAd() {
        // The shared ad manager is created on first use
        if (AdManager.instance == null) {
            AdManager newManager = AdManagerFactory.create("GoogleAds_", "Call GoogleAds class");
            // Each newly created manager starts with adShowing set to false.
            AdManager.adShowing = false;
            AdManager.instance = newManager;
        }
        // By this point instance is non-null, set either by an earlier call from any screen or by
        // the block above.
        AdManager adManager = AdManager.instance;
        DrawerBinding drawerBinding = this.binding;
        if (drawerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingDrawer");
            throw null;
        }
        // The interstitial is anchored in this screen's ad container, and DrawerCloseCallback is
        // passed as the follow-up.
        adManager.showAd(this, "DrawerActivity", drawerBinding.adContainer.root, new DrawerCloseCallback(this, DEFAULT_FLAG));
    }
}
