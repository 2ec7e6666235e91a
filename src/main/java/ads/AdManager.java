package ads;

import adsdk.AdRequest;

import android.app.Activity;
import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import builders.RequestBuilder;

import com.soldenor.resizevideo.converter.R;
import com.soldenor.resizevideo.converter.presentation.ui.activities.SplashActivity;

import interstitial.InterstitialAd;

import java.util.concurrent.Callable;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The app's ad singleton ("GoogleAds_"): keeps one interstitial loaded, shows it before a
 * navigation step and runs that step after the ad is dismissed.
 */
public final class AdManager {
    public static AdManager instance;
    public static boolean adShowing;
    public static boolean useTestAds;
    public static boolean interstitialLoading;
    public static InterstitialAd interstitialAd;
    public static InterstitialAd currentAd;
    public Callable<?> pendingAction;

    public final void initialize(Activity activity) {
        loadAd(activity);
    }

    public final void loadAd(Context context) {
        if (interstitialLoading || interstitialAd != null || SplashActivity.adsDisabled) {
            return;
        }
        interstitialLoading = true;
        InterstitialAd.load(context, context.getString(R.string.admob_interstitial), new AdRequest(new RequestBuilder(4)), new InterstitialLoadCallback(this));
    }

    // Shows the loaded interstitial over the screen's ad container, then runs action once it is
    // dismissed. With no ad loaded (or ads disabled) the action runs at once.
    public final void showAd(Activity activity, String screen, ConstraintLayout adContainer, Callable<?> action) {
        this.pendingAction = action;
        InterstitialAd ad = interstitialAd;
        if (ad == null || SplashActivity.adsDisabled) {
            loadAd(activity);
            openNextScreen(activity);
            return;
        }
        adShowing = true;
        currentAd = ad;
        ad.listener = new InterstitialAdListener(this, activity, action, adContainer);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((ComponentActivity) activity), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new ViewRevealContinuation(adContainer, activity, null));
    }

    public final void reloadAd(Activity activity, Callable<?> action) {
        interstitialAd = null;
        loadAd(activity);
    }

    // Runs the step that waited for the ad.
    public final void openNextScreen(Activity activity) {
        Callable<?> action = this.pendingAction;
        this.pendingAction = null;
        adShowing = false;
        if (action != null) {
            try {
                action.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
