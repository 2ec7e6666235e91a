/*
 * Records video from a camera preview screen with close, lens switch, record and torch controls.
 * onCreate binds the views, creates a single-thread camera executor, and either starts the camera
 * right away when the camera permission is granted or requests camera and audio together.
 * startCamera takes a shared camera provider future from CameraProviderStore, creating it only
 * once, chains a CameraProviderCallback onto it, and notifies a CameraReadyListener on the main
 * thread. Public fields hold the lens, recording handle, capture, torch and timing state, and the
 * listeners and callbacks are each given this instance. Back presses always lead to an exit ad.
 */
package com.soldenor.resizevideo.converter.presentation.ui.activities;

import cameraprovider.ProviderTask;

import cameracore.CameraContextInitializer;
import androidx.camera.core.CameraSelector;

import callbacks.AdDismissCallback;

import control.CameraControl;

import recordbinding.RecordVideoBinding;

import cameraprovider.AsyncFunctionAdapter;

import cameraprovider.CameraProviderStore;
import cameraprovider.ProviderFunction;

import video.RecordingHandle;
import video.VideoCapture;

import ads.AdManager;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.EdgeToEdge;

import adsinit.AdManagerFactory;
import com.google.android.material.card.MaterialCardView;

import timers.RecordTimerRunnable;

import androidx.activity.result.ActivityResultLauncher;

import base.ActivityWrapper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.callbacks.RecordButtonTouchListener;
import app.callbacks.RecordVideoClickListener;

import androidx.viewbinding.ViewBindings;

import ads.AdContainer;
import uicomponents.ScreenController;

import permissions.PermissionResultCallback;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import utils.DialogUtils;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import cameraprovider.CameraProviderCallback;

import java.util.concurrent.Executor;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import androidx.camera.core.impl.utils.futures.Futures;

import futurelisteners.CameraReadyListener;

/**
 * Video recording screen with preview, record, lens switch and torch controls, and an exit ad. Camera
 * work goes to a single-thread executor, and the handler is bound to the main looper.
 */
public final class RecordVideoActivity extends ActivityWrapper {
    public static final int DEFAULT_INDEX = 0;
    public RecordVideoBinding bindingRecordVideo;
    /**
     * Only this permission decides whether the camera starts, even though audio is requested along
     * with it.
     */
    public final String cameraPermission;
    /**
     * When true, each onResume checks the camera permission again and either starts the camera or
     * launches the request.
     */
    public boolean recheckPermission;
    public int elapsedSeconds;
    /**
     * Null until onCreate creates it. Tasks given to it run one at a time, in the order they were
     * submitted.
     */
    public ExecutorService cameraExecutor;
    /**
     * Starts as the default back camera, and the field can be reassigned to change lens.
     */
    public CameraSelector cameraSelector;
    public CameraControl cameraControl;
    public boolean isRecording;
    public RecordingHandle recording;
    public VideoCapture videoCapture;
    public boolean isTorchOn;
    public long startTime;
    /**
     * Bound to the main looper in the constructor, so anything posted through it runs on the UI
     * thread whatever thread posts it.
     */
    public final Handler handler;
    /**
     * Camera and audio permissions are launched together as one request.
     */
    public final String[] requiredPermissions;
    /**
     * Request results go to a PermissionResultCallback built with the selector 3 and this
     * activity.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher;
    public final RecordTimerRunnable timerRunnable;

    public RecordVideoActivity() {
        this.cameraPermission = "android.permission.CAMERA";
        CameraSelector backCamera = CameraSelector.DEFAULT_BACK_CAMERA;
        Intrinsics.checkNotNullExpressionValue(backCamera, "DEFAULT_BACK_CAMERA");
        this.cameraSelector = backCamera;
        this.handler = new Handler(Looper.getMainLooper());
        this.requiredPermissions = new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback(3, this));
        this.timerRunnable = new RecordTimerRunnable(this);
    }

    /**
     * The shared AdManager is created on first use. The ad is shown over the ad container, with
     * dismissal reported to an AdDismissCallback built with 7 and this activity.
     */
    public final void showExitAd() {
        if (AdManager.instance == null) {
            AdManager newManager = AdManagerFactory.create("GoogleAds_", "Call GoogleAds class");
            AdManager.adShowing = false;
            AdManager.instance = newManager;
        }
        AdManager adManager = AdManager.instance;
        Intrinsics.checkNotNull(adManager);
        RecordVideoBinding recordBinding = this.bindingRecordVideo;
        if (recordBinding != null) {
            adManager.showAd(this, "RecordVideoActivity", recordBinding.adContainer.root, new AdDismissCallback(7, this));
            return;
        }
        // Reached only if called before onCreate set the binding.
        Intrinsics.throwUninitializedPropertyAccessException("bindingRecordVideo");
        throw null;
    }

    @Override
    public final void onBackPressed() {
        // super is never called, so back never finishes the screen directly. Leaving depends on
        // what happens after the ad.
        showExitAd();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        View rootView = getLayoutInflater().inflate(2131558438, null, false);
        // missingId follows each lookup, so the final exception names the first absent view.
        int missingId = 2131361908;
        ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, 2131361908);
        if (closeButton != null) {
            missingId = 2131361909;
            LinearLayout recordControls = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131361909);
            if (recordControls != null) {
                missingId = 2131361913;
                PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(rootView, 2131361913);
                if (previewView != null) {
                    missingId = 2131362153;
                    ImageView lensSwitchButton = (ImageView) ViewBindings.findChildViewById(rootView, 2131362153);
                    if (lensSwitchButton != null) {
                        missingId = 2131362155;
                        ImageView recordButton = (ImageView) ViewBindings.findChildViewById(rootView, 2131362155);
                        if (recordButton != null) {
                            missingId = 2131362156;
                            ImageView flashButton = (ImageView) ViewBindings.findChildViewById(rootView, 2131362156);
                            if (flashButton != null) {
                                missingId = 2131362200;
                                // This view is checked only for presence and is not stored in the
                                // binding.
                                if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362200)) != null) {
                                    missingId = 2131362224;
                                    View adView = ViewBindings.findChildViewById(rootView, 2131362224);
                                    if (adView != null) {
                                        AdContainer adContainer = AdContainer.bind(adView);
                                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                        missingId = 2131362291;
                                        MaterialCardView recordingCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, 2131362291);
                                        if (recordingCard != null) {
                                            // The binding is built only once every required view
                                            // has been found, and before super.onCreate.
                                            this.bindingRecordVideo = new RecordVideoBinding(rootLayout, closeButton, recordControls, previewView, lensSwitchButton, recordButton, flashButton, adContainer, recordingCard);
                                            super.onCreate(bundle);
                                            EdgeToEdge.enable(this);
                                            RecordVideoBinding rootBinding = this.bindingRecordVideo;
                                            if (rootBinding != null) {
                                                setContentView(rootBinding.root);
                                                View mainView = findViewById(2131362239);
                                                Intrinsics.checkNotNullExpressionValue(mainView, "findViewById(...)");
                                                DialogUtils.applyInsets(mainView);
                                                DialogUtils.setupSystemBars(this);

                                                // The executor is created before any camera start
                                                // below, so it exists by the time startCamera or the
                                                // permission callback runs.
                                                ExecutorService executor = Executors.newSingleThreadExecutor();
                                                Intrinsics.checkNotNullExpressionValue(executor, "newSingleThreadExecutor(...)");
                                                this.cameraExecutor = executor;
                                                new ScreenController().controlScreenSize();
                                                String permission = this.cameraPermission;
                                                Intrinsics.checkNotNullParameter(permission, "permission");
                                                // If the camera permission is granted but audio is
                                                // not, the camera starts without asking for audio
                                                // here.
                                                if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                                                    startCamera();
                                                } else {
                                                    // On this path the camera does not start here.
                                                    // Starting it is left to the permission result
                                                    // callback.
                                                    this.permissionLauncher.launch(this.requiredPermissions);
                                                }
                                                RecordVideoBinding closeBinding = this.bindingRecordVideo;
                                                if (closeBinding != null) {
                                                    // The integer selects each listener's action: 0
                                                    // close, 1 lens switch, 2 record, 3 torch. Keep
                                                    // each value paired with its view.
                                                    RecordVideoClickListener closeListener = new RecordVideoClickListener(this, 0);
                                                    closeBinding.closeButton.setOnClickListener(closeListener);
                                                    RecordVideoBinding lensSwitchBinding = this.bindingRecordVideo;
                                                    if (lensSwitchBinding != null) {
                                                        RecordVideoClickListener lensSwitchListener = new RecordVideoClickListener(this, 1);
                                                        lensSwitchBinding.switchCameraButton.setOnClickListener(lensSwitchListener);
                                                        RecordVideoBinding touchBinding = this.bindingRecordVideo;
                                                        if (touchBinding != null) {
                                                            RecordButtonTouchListener touchListener = new RecordButtonTouchListener();
                                                            // If this touch listener's onTouch returns true, the
                                                            // view's own handling is skipped, including the
                                                            // click listener set just below.
                                                            touchBinding.recordButton.setOnTouchListener(touchListener);
                                                            RecordVideoBinding recordBinding = this.bindingRecordVideo;
                                                            if (recordBinding != null) {
                                                                RecordVideoClickListener recordListener = new RecordVideoClickListener(this, 2);
                                                                recordBinding.recordButton.setOnClickListener(recordListener);
                                                                RecordVideoBinding flashBinding = this.bindingRecordVideo;
                                                                if (flashBinding != null) {
                                                                    RecordVideoClickListener flashListener = new RecordVideoClickListener(this, 3);
                                                                    flashBinding.flashButton.setOnClickListener(flashListener);
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // Reached only if the binding became null between
                                                // these steps, and reported as uninitialised.
                                                Intrinsics.throwUninitializedPropertyAccessException("bindingRecordVideo");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("bindingRecordVideo");
                                            throw null;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and names that view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // With the flag false, resuming does nothing here, and the camera keeps whatever state it
        // had.
        if (this.recheckPermission) {
            if (ContextCompat.checkSelfPermission(this, this.cameraPermission) == PackageManager.PERMISSION_GRANTED) {
                startCamera();
            } else {
                this.permissionLauncher.launch(this.requiredPermissions);
            }
        }
    }

    /**
     * Holding the store's lock makes concurrent callers create at most one provider future. Later
     * calls, including those from other screens, reuse it, so the initializer comes from the
     * context of whichever caller created it first.
     */
    public final void startCamera() {
        CameraProviderStore store = CameraProviderStore.instance;
        ListenableFuture providerFuture;
        // The provider future is created once and shared
        synchronized (store.lock) {
            providerFuture = store.providerFuture;
            if (providerFuture == null) {
                CameraContextInitializer initializer = new CameraContextInitializer(this);
                providerFuture = CallbackToFutureAdapter.getFuture(new ProviderTask(7, store, initializer));
                store.providerFuture = providerFuture;
            }
        }
        // The provider result is handed to a CameraProviderCallback built with 1 and this
        // activity, through two adapter wrappers.
        CameraProviderCallback providerCallback = new CameraProviderCallback(1, this);
        ProviderFunction providerFunction = new ProviderFunction(0, providerCallback);
        Executor directExecutor = CameraXExecutors.directExecutor();
        // With the direct executor, the transform runs on whichever thread completes the provider
        // future.
        ListenableFuture chainedFuture = Futures.transformAsync(providerFuture, new AsyncFunctionAdapter(8, providerFunction), directExecutor);
        // The listener runs on the main thread once the chained future completes, whether it
        // succeeded or failed.
        chainedFuture.addListener(new CameraReadyListener(chainedFuture, this), ContextCompat.getMainExecutor(this));
    }
}
