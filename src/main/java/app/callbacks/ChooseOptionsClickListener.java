/*
 * Click handler for ChooseOptionsActivity. Code 0 hands off to the activity's own
 * showInterstitialAd. Every other code runs the same sequence: it makes sure the shared AdManager
 * exists, takes the ad container from the activity's binding, and calls showAd with a
 * ChooseOptionsCallable that opens an editor once the ad flow calls it. The manager lives in
 * static fields on AdManager, so whichever caller first finds it missing creates it for all later
 * callers.
 */
package app.callbacks;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.soldenor.resizevideo.converter.presentation.ui.activities.ChooseOptionsActivity;
import adsinit.AdManagerFactory;

import kotlin.jvm.internal.Intrinsics;
import ads.AdContainer;
import ads.AdManager;
import chooseui.ChooseOptionsBinding;

public final class ChooseOptionsClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and picks the onClick branch. The listener's code is not the code
     * given to ChooseOptionsCallable. The branches translate between the two.
     */
    public final int action;
    public final ChooseOptionsActivity activity;

    public ChooseOptionsClickListener(ChooseOptionsActivity chooseOptionsActivity, int action) {
        this.action = action;
        this.activity = chooseOptionsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

                    switch (action) {
                        // The activity's own interstitial path is used here. The shared manager is
                        // not touched on this branch.
                        case 0:
                            this.activity.showInterstitialAd();
                            return;
                        case 1: {
                            // The manager is created lazily, and only when no instance is stored
                            // yet. adShowing is cleared before the new manager is published in
                            // AdManager.instance.
                            if (AdManager.instance == null) {
                                AdManager manager = AdManagerFactory.create("GoogleAds_", "Call GoogleAds class");
                                AdManager.adShowing = false;
                                AdManager.instance = manager;
                            }
                            AdManager adManager = AdManager.instance;
                            // checkNotNull throws NullPointerException if the stored instance is
                            // null, so showAd is never called on a null receiver.
                            Intrinsics.checkNotNull(adManager);
                            final ChooseOptionsActivity chooseOptionsActivity = this.activity;
                            ChooseOptionsBinding optionsBinding = chooseOptionsActivity.binding;
                            // Reading the binding before the activity has assigned it throws
                            // UninitializedPropertyAccessException naming bindingChooseOptions.
                            // The throw null after it is not reached.
                            if (optionsBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingChooseOptions");
                                throw null;
                            }
                            // The cast to AdContainer reaches its root ConstraintLayout, which is
                            // the view handed to showAd. A field of another class would throw
                            // ClassCastException here.
                            ConstraintLayout adContainer = ((AdContainer) optionsBinding.adContainer).root;
                            // Listener code 1 passes callable code 4. ChooseOptionsCallable treats
                            // 4 as its default, which opens the resize editor.
                            adManager.showAd(chooseOptionsActivity, "ChooseOptionsActivity", adContainer, new ChooseOptionsCallable(chooseOptionsActivity, 4));
                            return;
                        }
                        case 2: {
                            if (AdManager.instance == null) {
                                AdManager manager = AdManagerFactory.create("GoogleAds_", "Call GoogleAds class");
                                AdManager.adShowing = false;
                                AdManager.instance = manager;
                            }
                            AdManager adManager2 = AdManager.instance;
                            Intrinsics.checkNotNull(adManager2);
                            final ChooseOptionsActivity chooseOptionsActivity2 = this.activity;
                            ChooseOptionsBinding optionsBinding2 = chooseOptionsActivity2.binding;
                            if (optionsBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingChooseOptions");
                                throw null;
                            }
                            ConstraintLayout adContainer2 = ((AdContainer) optionsBinding2.adContainer).root;
                            // Listener code 2 passes callable code 0, which opens the trim editor.
                            adManager2.showAd(chooseOptionsActivity2, "ChooseOptionsActivity", adContainer2, new ChooseOptionsCallable(chooseOptionsActivity2, 0));
                            return;
                        }
                        case 3: {
                            if (AdManager.instance == null) {
                                AdManager manager = AdManagerFactory.create("GoogleAds_", "Call GoogleAds class");
                                AdManager.adShowing = false;
                                AdManager.instance = manager;
                            }
                            AdManager adManager3 = AdManager.instance;
                            Intrinsics.checkNotNull(adManager3);
                            final ChooseOptionsActivity chooseOptionsActivity3 = this.activity;
                            ChooseOptionsBinding optionsBinding3 = chooseOptionsActivity3.binding;
                            if (optionsBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingChooseOptions");
                                throw null;
                            }
                            ConstraintLayout adContainer3 = ((AdContainer) optionsBinding3.adContainer).root;
                            // Listener code 3 passes callable code 1, which opens the convert
                            // editor.
                            adManager3.showAd(chooseOptionsActivity3, "ChooseOptionsActivity", adContainer3, new ChooseOptionsCallable(chooseOptionsActivity3, 1));
                            return;
                        }
                        // Any code outside 0 to 3, for example 7, arrives here.
                        default: {
                            if (AdManager.instance == null) {
                                AdManager manager = AdManagerFactory.create("GoogleAds_", "Call GoogleAds class");
                                AdManager.adShowing = false;
                                AdManager.instance = manager;
                            }
                            AdManager adManager4 = AdManager.instance;
                            Intrinsics.checkNotNull(adManager4);
                            final ChooseOptionsActivity chooseOptionsActivity4 = this.activity;
                            ChooseOptionsBinding optionsBinding4 = chooseOptionsActivity4.binding;
                            if (optionsBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bindingChooseOptions");
                                throw null;
                            }
                            ConstraintLayout adContainer4 = ((AdContainer) optionsBinding4.adContainer).root;
                            // Callable code 3 opens the compress editor after the ad.
                            adManager4.showAd(chooseOptionsActivity4, "ChooseOptionsActivity", adContainer4, new ChooseOptionsCallable(chooseOptionsActivity4, 3));
                            return;
                        }
                    }
        }
    }
