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

/**
 * Screen with a back button and four cards. Every tap goes through DrawerClickListener with its
 * own code, and a back press shows an interstitial first.
 */
public final class DrawerActivity extends ActivityWrapper {
    public static final int DEFAULT_FLAG = 0;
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
        View inflate = getLayoutInflater().inflate(2131558431, null, false);

        // i always holds the ID being looked up, so the exception at the end names the first
        // required view that was missing.
        int i = 2131362154;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362154);
        if (imageView != null) {
            i = 2131362215;
            View findChildViewById = ViewBindings.findChildViewById(inflate, 2131362215);
            if (findChildViewById != null) {
                AdContainer bind = AdContainer.bind(findChildViewById);
                i = 2131362274;
                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, 2131362274);
                if (materialCardView != null) {
                    i = 2131362275;
                    MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(inflate, 2131362275);
                    if (materialCardView2 != null) {
                        i = 2131362276;
                        MaterialCardView materialCardView3 = (MaterialCardView) ViewBindings.findChildViewById(inflate, 2131362276);
                        if (materialCardView3 != null) {
                            i = 2131362277;
                            MaterialCardView materialCardView4 = (MaterialCardView) ViewBindings.findChildViewById(inflate, 2131362277);
                            if (materialCardView4 != null) {
                                i = 2131362577;
                                // This view only has to exist; it is not kept in the binding.
                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131362577)) != null) {
                                    // The binding is assigned before super.onCreate runs.
                                    this.binding = new DrawerBinding((ConstraintLayout) inflate, imageView, bind, materialCardView, materialCardView2, materialCardView3, materialCardView4, 3);
                                    super.onCreate(savedInstanceState);
                                    EdgeToEdge.enable(this);
                                    DrawerBinding drawerBinding = binding;
                                    if (drawerBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("bindingDrawer");
                                        // throw null ends the branch for the compiler even if
                                        // throwUninitialized were to return.
                                        throw null;
                                    }
                                    setContentView((ConstraintLayout) drawerBinding.root);
                                    // This must follow setContentView, because before that this ID
                                    // cannot be found.
                                    DialogUtils.prepareRoot(findViewById(2131362239));
                                    DialogUtils.prepareWindow(this);
                                    DrawerBinding drawerBinding2 = this.binding;
                                    if (drawerBinding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("bindingDrawer");
                                        throw null;
                                    }
                                    ((ImageView) drawerBinding2.backButton).setOnClickListener(new DrawerClickListener(this, DEFAULT_FLAG));

                                    DrawerBinding drawerBinding3 = this.binding;
                                    if (drawerBinding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("bindingDrawer");
                                        throw null;
                                    }
                                    ((MaterialCardView) drawerBinding3.card1).setOnClickListener(new DrawerClickListener(this, 1));

                                    DrawerBinding drawerBinding4 = this.binding;
                                    if (drawerBinding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("bindingDrawer");
                                        throw null;
                                    }
                                    ((MaterialCardView) drawerBinding4.card2).setOnClickListener(new DrawerClickListener(this, 2));

                                    DrawerBinding drawerBinding5 = this.binding;
                                    if (drawerBinding5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("bindingDrawer");
                                        throw null;
                                    }
                                    ((MaterialCardView) drawerBinding5.card3).setOnClickListener(new DrawerClickListener(this, 3));

                                    DrawerBinding drawerBinding6 = this.binding;
                                    if (drawerBinding6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("bindingDrawer");
                                        throw null;
                                    }
                                    ((MaterialCardView) drawerBinding6.card4).setOnClickListener(new DrawerClickListener(this, 4));

                                    DrawerBinding drawerBinding7 = this.binding;
                                    if (drawerBinding7 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("bindingDrawer");
                                        throw null;
                                    }
                                    ((ConstraintLayout) ((AdContainer) drawerBinding7.adContainer).root).setOnClickListener(new ActivityTagClickListener(3));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup above returned null; getResourceName turns i into the
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public final void showAd() {
        // The shared ad manager is created on first use
        if (AdManager.instance == null) {
            AdManager adManager = AdManagerFactory.create("GoogleAds_", "Call GoogleAds class");
            // Each newly created manager starts with adShowing set to false.
            AdManager.adShowing = false;
            AdManager.instance = adManager;
        }
        AdManager adManager2 = AdManager.instance;
        DrawerBinding drawerBinding = this.binding;
        if (drawerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindingDrawer");
            throw null;
        }
        // The interstitial is anchored in this screen's ad container, and DrawerCloseCallback is
        // passed as the follow-up.
        adManager2.showAd(this, "DrawerActivity", (ConstraintLayout) ((AdContainer) drawerBinding.adContainer).root, new DrawerCloseCallback(this, DEFAULT_FLAG));
    }
}
