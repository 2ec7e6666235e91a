/*
 * Runs the launch screen. onCreate builds the layout, sets up and connects the billing client,
 * then either queues a consent information update, when a network with internet capability exists
 * and ads are enabled, or posts a delayed task on the main-thread handler; it also stores a
 * default theme on first run and applies the saved night mode. initializeAds is guarded by
 * launchStarted so its work happens once per activity. It sets up the ads SDK under shared locks,
 * creates the shared AdManager and posts follow-up tasks, or with adsDisabled set goes straight to
 * openNextScreen, which picks onboarding or the main screen from a stored first-launch flag.
 */
package com.soldenor.resizevideo.converter.presentation.ui.activities

import billingconfig.BillingConfig
import ads.AdManager
import appservices.PurchaseConfig
import binding.SplashBinding
import consentparams.ConsentParams
import consentlistener.ConsentUpdateListener
import ads.AppOpenManager
import adsinit.AdLoaderHelper
import adsinit.AdsSettingManager
import adsinit.FlagStoreHolder
import adsinit.MobileAdsInitListener
import adsinit.MobileAdsInitTask
import app.callbacks.KoinServiceProvider
import app.callbacks.SplashDebugCallable
import app.callbacks.SplashTaskRunnable
import billingclient.BillingClientBase
import billingclient.BillingClientWithListener
import purchase.BillingCallback
import androidx.activity.enableEdgeToEdge
import prefs.AppPreferences
import com.soldenor.resizevideo.converter.R
import com.soldenor.resizevideo.converter.app.VideoResizerController
import com.airbnb.lottie.LottieAnimationView
import adsinit.AdsFlag
import adsinit.RequestConfiguration
import adsinit.AdsFlags
import appopen.AppOpenAd
import adsinit.BackgroundInitSwitch
import consent.ConsentUpdateRequest
import adsinit.AdManagerFactory
import base.ActivityWrapper
import androidx.appcompat.app.AppCompatDelegate
import updatelistener.PurchaseUpdateListener
import adsutil.BackgroundExecutors
import adsutil.Logger
import consent.ConsentCore
import consent.ConsentProvider
import consent.ConsentState
import consent.TaskExecutor
import billingbuilder.BillingClientBuilder
import utils.DialogUtils
import androidx.viewbinding.ViewBindings
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.concurrent.atomic.AtomicBoolean

class SplashActivity : ActivityWrapper() {
    lateinit var bindingSplash: SplashBinding
    /**
     * Main-looper handler for the delayed launch tasks; onDestroy clears all its callbacks so none
     * run after the activity is destroyed.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField var adSlot: AppOpenAd? = null
    /**
     * Set by the first initializeAds call; getAndSet makes every later call return at once, even
     * from another thread.
     */
    val launchStarted = AtomicBoolean(false)
    /**
     * Resolved only on first access to value, through KoinServiceProvider, and cast to
     * AppPreferences; openNextScreen reads the first-launch flag from it.
     */
    val preferenceStore: Lazy<AppPreferences> = lazy { KoinServiceProvider().invoke() as AppPreferences }

    override fun onCreate(savedInstanceState: Bundle?) {
        // inflate the splash layout; the animation and the label are required views
        val view = layoutInflater.inflate(2131558441, null, false)
        // The animation view is only checked for presence and is not kept in the binding; a
        // missing view fails fast with its resource name.
        if ((ViewBindings.findChildViewById(view, 2131361866) as LottieAnimationView?) == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131361866)
            )
        }
        // The inflated root must itself be a ConstraintLayout, otherwise this cast throws.
        val layout = view as ConstraintLayout
        val label = ViewBindings.findChildViewById(view, 2131362593) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362593)
            )
        // The binding is created before super.onCreate, so bindingSplash is set by the time
        // setContentView uses its root.
        bindingSplash =
            SplashBinding(20, layout, label)
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        setContentView(bindingSplash.root as ConstraintLayout)
        // The !! makes a layout without splash_root fail here rather than inside applyInsets.
        val root: View = findViewById(R.id.splash_root)!!
        DialogUtils.applyInsets(root)
        DialogUtils.setupSystemBars(this)

        val disconnectCallable = SplashDebugCallable()

        // initialize billing client
        val subscriptionListener = BillingCallback(2, this)

        // Product identifiers are stored in BillingConfig before the client is built or connected.
        BillingConfig.weeklyProductId = "video_resizer_weekly"
        BillingConfig.weeklyTrialProductId = "video_resizer_weekly_trial"
        BillingConfig.monthlyTrialProductId = "video_resizer_monthly_trial"
        BillingConfig.yearlyTrialProductId = "video_resizer_yearly_trial"

        val builder = BillingClientBuilder(this)
        val purchaseConfig = PurchaseConfig(21)
        builder.purchaseConfig = purchaseConfig

        val purchaseListener = PurchaseUpdateListener(this)
        builder.purchaseListener = purchaseListener

        // requires a listener
        if (builder.purchaseListener == null) {
            throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        }

        // checks for one time purchase support
        if (builder.purchaseConfig == null) {
            throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
        }

        // canUseNewClient chooses between BillingClientWithListener and BillingClientBase; both
        // receive the same config, this activity, the purchase listener and the builder.
        val billingClient: BillingClientBase = (if (builder.purchaseListener != null) {
            if (builder.canUseNewClient()) BillingClientWithListener(
                builder.purchaseConfig,
                this,
                builder.purchaseListener,
                builder
            ) else BillingClientBase(
                builder.purchaseConfig,
                this,
                builder.purchaseListener,
                builder
            )
        } else {
            if (builder.canUseNewClient()) BillingClientWithListener(
                builder.purchaseConfig,
                this,
                builder
            ) else BillingClientBase(
                builder.purchaseConfig,
                this,
                builder
            )
        }) as BillingClientBase
        // The client is stored in BillingConfig before startConnection, so code reading
        // BillingConfig can reach it while it connects.
        BillingConfig.billingClient = billingClient

        // The connection callback wraps disconnectCallable and the BillingCallback together in a
        // SplashBinding.
        billingClient.startConnection(SplashBinding(23, disconnectCallable, subscriptionListener))

        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        // The consent path needs an active network whose capabilities include internet and
        // adsDisabled false. For example, with no active network the safe-call chain yields null,
        // null == true is false, and the else branch posts the task after 3000 ms.
        if ((network?.let { connectivityManager.getNetworkCapabilities(it) })?.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_INTERNET
            ) == true && !adsDisabled
        ) {
            val consentParams = ConsentParams(8)
            val consentState =
                (ConsentCore.forContext(this).informationProvider as ConsentProvider).get() as ConsentState
            val updateListener = ConsentUpdateListener(this, consentState)
            val errorListener = PurchaseUpdateListener(this)
            // request a consent information update on the consent executor
            synchronized(consentState.lock) {
                consentState.updateRequested = true
            }
            val core = consentState.core
            // The request carries the core, the params and both listeners, and runs on the core's
            // executor instead of on this thread.
            val request = ConsentUpdateRequest(core, this, consentParams, updateListener, errorListener)
            (core.executor as TaskExecutor).execute(request)
        } else {
            // The same handler runs task 0 after 3000 ms; onDestroy cancels it if the activity is
            // destroyed first.
            handler.postDelayed(
                SplashTaskRunnable(this, 0), 3000
            )
        }

        // stored theme: 1 light, 2 dark, anything else follows the system
        val prefs = getSharedPreferences("theme_pref", MODE_PRIVATE)
        // Only a run with no stored key writes a default: 2 when the system uiMode masked with
        // UI_MODE_NIGHT_MASK equals UI_MODE_NIGHT_YES, otherwise 1.
        val saved = prefs.contains("theme_mode")
        if (!saved) {
            val isSystemDark =
                (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            val defaultTheme = if (isSystemDark)
                2
            else
                1

            getSharedPreferences("theme_pref", MODE_PRIVATE).edit()
                .putInt("theme_mode", defaultTheme)
                .apply()
        }

        // apply updates the in-memory preferences at once, so this read sees a default written
        // just above even though the disk write is asynchronous.
        val selectedTheme = getSharedPreferences("theme_pref", MODE_PRIVATE)
            .getInt("theme_mode", 0)

        // Example: theme_mode 2 gives MODE_NIGHT_YES; any value other than 1 or 2 follows the system.
        when (selectedTheme) {
            1 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            2 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            else -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clears every pending runnable on this handler, including the 3000 ms and 10000 ms tasks,
        // so they do not run after destruction.
        handler.removeCallbacksAndMessages(null)
    }


    @SuppressLint("VisibleForTests")
    fun initializeAds() {
        // Only the first call proceeds; repeated calls return before scheduling anything.
        if (launchStarted.getAndSet(true)) return
        // Task 2 is queued for 10000 ms before any ads setup, whichever branch follows.
        handler.postDelayed(
            SplashTaskRunnable(
                this, 2
            ), 10000
        )
        if (!adsDisabled) {
            val mobileAds = AdsSettingManager.getInstance()
            var mustInit = true

            // the ads SDK is set up only once
            synchronized(mobileAds.lock) {
                // The check and the initializing mark happen together under mobileAds.lock, so
                // when calls race only one sets mustInit true; any other sees initializing or
                // initialized and skips setup.
                if (mobileAds.initializing || mobileAds.initialized) {
                    mustInit = false
                } else {
                    mobileAds.initializing = true
                }
            }

            if (mustInit) {
                // A RemoteException from context registration or listener and configuration setup
                // is only logged; the flag load and SDK start below still run.
                synchronized(mobileAds.settingsLock) {
                    try {
                        mobileAds.registerContext(this)

                        val requestConfiguration = RequestConfiguration()
                        val initListener = MobileAdsInitListener(0, mobileAds)

                        mobileAds.settingsManager.setInitializationListener(initListener)
                        mobileAds.settingsManager.setRequestConfiguration(requestConfiguration)
                    } catch (e: RemoteException) {
                        Logger.error("MobileAdsSettingManager initialization failed", e)
                    }
                    AdsFlags.load(this)
                    val flags: AdsFlag = AdsFlags.initOnBackgroundThread
                    // Primary switch plus background flag uses the primary executor; secondary
                    // switch plus flag uses the secondary executor; any other case calls
                    // initializeSdk here. For example, primary false, secondary true and flag
                    // false initializes on the calling thread.
                    if (BackgroundInitSwitch.primary.get() as Boolean && FlagStoreHolder.instance.flagStore.read(flags) as Boolean) {
                        Logger.debug("Initializing on bg thread")
                        BackgroundExecutors.primary.execute(MobileAdsInitTask(mobileAds, 0))
                    } else if (BackgroundInitSwitch.secondary.get() as Boolean) {
                        if (FlagStoreHolder.instance.flagStore.read(flags) as Boolean) {
                            BackgroundExecutors.secondary.execute(MobileAdsInitTask(mobileAds, 1))
                        } else {
                            Logger.debug("Initializing on calling thread")
                            mobileAds.initializeSdk()
                        }
                    } else {
                        Logger.debug("Initializing on calling thread")
                        mobileAds.initializeSdk()
                    }
                    AdLoaderHelper(this)
                    AdLoaderHelper(this)
                    AdLoaderHelper(this)
                }
            }

            // AppOpenManager is constructed only when the controller instance exists, and the
            // object is not kept here.
            val controller = VideoResizerController.instance
            controller?.let {
                AppOpenManager(it)
            }

            // AdManager.instance is created once and shared; later calls reuse it, and useTestAds
            // is set to false only when the instance is created.
            if (AdManager.instance == null) {
                val instance = AdManagerFactory.create(
                    "GoogleAds_",
                    "Call GoogleAds class"
                )
                AdManager.useTestAds = false
                AdManager.instance = instance
            }
            AdManager.instance!!.initialize(this)
            // runOnUiThread runs task 3 at once when already on the main thread, otherwise it
            // posts it to the main thread.
            runOnUiThread(SplashTaskRunnable(this, 3))
        } else {
            // With ads disabled, no SDK work is done and navigation happens directly; the 10000 ms
            // task stays queued until onDestroy clears it.
            openNextScreen()
        }
    }


    fun openNextScreen() {
        // The flag defaults to true, so a missing key counts as a first launch.
        if ((preferenceStore.value).prefs.getBoolean("is_first_time_launch", true)) {
            Log.e("firstTime", "FirstTimelaunch: ")
            val intent = Intent(this@SplashActivity, OnBoardingActivity::class.java)
            startActivity(intent)
            // finish does not end this method, so the flag is still written as false and the next
            // launch takes the MainActivity branch.
            finish()
            (preferenceStore.value).prefs.edit().putBoolean("is_first_time_launch", false).apply()
        } else {
            Log.e("firstTime", "Other time: ")
            val intent = Intent(this@SplashActivity, MainActivity::class.java)
            startActivity(intent)
            finish()
        }
    }


    companion object {
        /**
         * Shared across instances; when true, onCreate skips the consent request and initializeAds
         * skips all ads work.
         */
        @JvmField var adsDisabled: Boolean = false
    }
}
