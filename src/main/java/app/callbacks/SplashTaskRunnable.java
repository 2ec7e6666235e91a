/*
 * Runnable for SplashActivity whose code picks one of three splash steps. Codes 0 and 2 move on to
 * the next screen and differ only in a log line. Code 1 hides the ad label when ads are off. Any
 * other code starts an ad load through AppOpenAd.load. Every branch works on the activity passed
 * in at construction.
 */
package app.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.soldenor.resizevideo.converter.R;
import com.soldenor.resizevideo.converter.presentation.ui.activities.SplashActivity;
import appopen.AppOpenAd;

import kotlin.jvm.internal.Intrinsics;
import ads.AdLoadCallback;
import builders.RequestBuilder;
import adsdk.AdRequest;
import binding.SplashBinding;

public final class SplashTaskRunnable implements Runnable {
    public final int action;
    public final SplashActivity activity;

    public SplashTaskRunnable(SplashActivity splashActivity, int action) {
        this.action = action;
        this.activity = splashActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {

                    switch (action) {
                        // The read of adsDisabled does not affect which screen opens next.
                        case 0:
                            boolean z = SplashActivity.adsDisabled;
                            Log.e("oooooo", "initViews: ");
                            this.activity.openNextScreen();
                            return;
                        case 1:
                            // The label goes only when adsDisabled is true, and otherwise stays as
                            // laid out. An unset binding throws
                            // UninitializedPropertyAccessException naming bindingSplash.
                            if (SplashActivity.adsDisabled) {
                                SplashBinding splashBinding = this.activity.bindingSplash;
                                if (splashBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("bindingSplash");
                                    throw null;
                                }
                                ((TextView) splashBinding.adText).setVisibility(View.GONE);
                            }
                            return;
                        // Same result as code 0, without its log line.
                        case 2:
                            boolean z3 = SplashActivity.adsDisabled;
                            this.activity.openNextScreen();
                            return;
                        default:
                            boolean z4 = SplashActivity.adsDisabled;
                            SplashActivity splashActivity = this.activity;
                            // getClass() dereferences the activity, so a null activity throws
                            // NullPointerException before any request is built.
                            splashActivity.getClass();
                            Log.d("uuuu", "Ad Requested");
                            // The request gets the splash_native string resource, a
                            // AdRequest around a new RequestBuilder(4), and an
                            // AdLoadCallback with code 1 bound to this activity.
                            RequestBuilder requestBuilder = new RequestBuilder(4);
                            AdRequest contentRequest = new AdRequest(requestBuilder);
                            String string = splashActivity.getString(R.string.splash_native);
                            AdLoadCallback loader = new AdLoadCallback(1, splashActivity);
                            // The result is delivered to the callback rather than returned here,
                            // so this branch does not wait for the ad.
                            AppOpenAd.load(splashActivity, string, contentRequest, loader);
                            return;
                    }
        }
    }
