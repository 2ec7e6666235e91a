/*
 * Handles clicks on the resize screen by the mode given at construction. Mode 0 calls the
 * activity's showAd. Mode 1 shows an ad through the shared ad manager, passing a ResizeVideoTask
 * in mode 1 as its callback. All other modes select one of six aspect-ratio frames. Each frame
 * mode sets isProcessing, fetches the matching card and label from the binding, and passes them to
 * updateSelection with the ratio as a Pair and as text. Every mode except 0 throws if the
 * activity's binding is not yet assigned.
 */
package app.callbacks;

import android.view.View;
import android.widget.TextView;

import ads.AdManager;

import app.binding.ResizeVideoBinding;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import com.soldenor.resizevideo.converter.presentation.ui.activities.ResizeVideoActivity;
import adsinit.AdManagerFactory;
import com.google.android.material.card.MaterialCardView;

public final class ResizeFrameClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Modes 2 to 6 map to frames 1 to 5, and any other value,
     * negative ones included, maps to frame 6.
     */
    public final int mode;
    public final ResizeVideoActivity activity;

    public ResizeFrameClickListener(ResizeVideoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ResizeVideoActivity resizeVideoActivity = this.activity;
        switch (this.mode) {
            case 0:
                resizeVideoActivity.showAd();
                return;
            case 1:
                // The ad manager is created lazily. The first click that finds no instance builds
                // one through AdManagerFactory and clears adShowing before storing it in
                // AdManager.instance. Later clicks reuse that instance.
                if (AdManager.instance == null) {
                    AdManager newManager = AdManagerFactory.create("GoogleAds_", "Call GoogleAds class");
                    AdManager.adShowing = false;
                    AdManager.instance = newManager;
                }
                AdManager adManager = AdManager.instance;
                Intrinsics.checkNotNull(adManager);
                ResizeVideoBinding binding = resizeVideoActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingResizeVideo");
                    throw null;
                }
                // The ad is placed in the layoutAd container. The ResizeVideoTask in mode 1 takes
                // its default branch, which pauses playback, shows the loading dialog and launches
                // the resize coroutine.
                adManager.showAd(resizeVideoActivity, "ResizeVideoActivity", binding.layoutAd.root, new ResizeVideoTask(resizeVideoActivity, 1));
                return;
            case 2:
                // Mode 2 selects frame 1, a square 1:1 ratio. isProcessing is set before the views
                // are fetched, so it is already true if a binding check throws.
                resizeVideoActivity.isProcessing = true;
                ResizeVideoBinding binding2 = resizeVideoActivity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingResizeVideo");
                    throw null;
                }
                MaterialCardView materialCardView = binding2.mcFrame1;
                // checkNotNullExpressionValue throws NullPointerException naming mcFrame1 if the
                // binding holds null for that view.
                Intrinsics.checkNotNullExpressionValue(materialCardView, "mcFrame1");
                ResizeVideoBinding binding3 = resizeVideoActivity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingResizeVideo");
                    throw null;
                }
                TextView textView = binding3.tvFrame1;
                Intrinsics.checkNotNullExpressionValue(textView, "tvFrame1");
                // The Pair holds the two parts in the same order as the label, so 1 and 1 here
                // match the text 1:1.
                Pair ratio = new Pair(1, 1);
                resizeVideoActivity.updateSelection(materialCardView, textView, ratio, "1:1");
                return;
            case 3:
                // Mode 3 selects frame 2, the 9:16 ratio, which is taller than wide.
                resizeVideoActivity.isProcessing = true;
                ResizeVideoBinding binding4 = resizeVideoActivity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingResizeVideo");
                    throw null;
                }
                MaterialCardView materialCardView2 = binding4.mcFrame2;
                Intrinsics.checkNotNullExpressionValue(materialCardView2, "mcFrame2");
                ResizeVideoBinding binding5 = resizeVideoActivity.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingResizeVideo");
                    throw null;
                }
                TextView textView2 = binding5.tvFrame2;
                Intrinsics.checkNotNullExpressionValue(textView2, "tvFrame2");
                Pair ratio2 = new Pair(9, 16);
                resizeVideoActivity.updateSelection(materialCardView2, textView2, ratio2, "9:16");
                return;
            case 4:
                // Mode 4 selects frame 3, the 16:9 ratio, which is wider than tall.
                resizeVideoActivity.isProcessing = true;
                ResizeVideoBinding binding6 = resizeVideoActivity.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingResizeVideo");
                    throw null;
                }
                MaterialCardView materialCardView3 = binding6.mcFrame3;
                Intrinsics.checkNotNullExpressionValue(materialCardView3, "mcFrame3");
                ResizeVideoBinding binding7 = resizeVideoActivity.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingResizeVideo");
                    throw null;
                }
                TextView textView3 = binding7.tvFrame3;
                Intrinsics.checkNotNullExpressionValue(textView3, "tvFrame3");
                Pair ratio3 = new Pair(16, 9);
                resizeVideoActivity.updateSelection(materialCardView3, textView3, ratio3, "16:9");
                return;
            case 5:
                // Mode 5 selects frame 4, the 4:5 ratio, which is slightly taller than wide.
                resizeVideoActivity.isProcessing = true;
                ResizeVideoBinding binding8 = resizeVideoActivity.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingResizeVideo");
                    throw null;
                }
                MaterialCardView materialCardView4 = binding8.mcFrame4;
                Intrinsics.checkNotNullExpressionValue(materialCardView4, "mcFrame4");
                ResizeVideoBinding binding9 = resizeVideoActivity.binding;
                if (binding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingResizeVideo");
                    throw null;
                }
                TextView textView4 = binding9.tvFrame4;
                Intrinsics.checkNotNullExpressionValue(textView4, "tvFrame4");
                Pair ratio4 = new Pair(4, 5);
                resizeVideoActivity.updateSelection(materialCardView4, textView4, ratio4, "4:5");
                return;
            case 6:
                // Mode 6 selects frame 5, the 4:3 ratio, which is wider than tall.
                resizeVideoActivity.isProcessing = true;
                ResizeVideoBinding binding10 = resizeVideoActivity.binding;
                if (binding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingResizeVideo");
                    throw null;
                }
                MaterialCardView materialCardView5 = binding10.mcFrame5;
                Intrinsics.checkNotNullExpressionValue(materialCardView5, "mcFrame5");
                ResizeVideoBinding binding11 = resizeVideoActivity.binding;
                if (binding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingResizeVideo");
                    throw null;
                }
                TextView textView5 = binding11.tvFrame5;
                Intrinsics.checkNotNullExpressionValue(textView5, "tvFrame5");
                Pair ratio5 = new Pair(4, 3);
                resizeVideoActivity.updateSelection(materialCardView5, textView5, ratio5, "4:3");
                return;
            default:
                // Every mode not matched above selects frame 6, the 3:4 ratio, which is taller
                // than wide.
                resizeVideoActivity.isProcessing = true;
                ResizeVideoBinding binding12 = resizeVideoActivity.binding;
                if (binding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingResizeVideo");
                    throw null;
                }
                MaterialCardView materialCardView6 = binding12.mcFrame6;
                Intrinsics.checkNotNullExpressionValue(materialCardView6, "mcFrame6");
                ResizeVideoBinding binding13 = resizeVideoActivity.binding;
                if (binding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingResizeVideo");
                    throw null;
                }
                TextView textView6 = binding13.tvFrame6;
                Intrinsics.checkNotNullExpressionValue(textView6, "tvFrame6");
                Pair ratio6 = new Pair(3, 4);
                resizeVideoActivity.updateSelection(materialCardView6, textView6, ratio6, "3:4");
                return;
        }
    }
}
