/*
 * Builds the video import screen and decides, on each resume, whether its pages may show content.
 * onCreate inflates the layout, checks that each required child view is present, stores them in
 * the static binding, and attaches a pager adapter plus click, page-change and back-press handlers
 * that are given this activity. onResume picks the media read permissions for the running platform
 * version. If all are granted, it tells the attached video and album fragments to load. Otherwise
 * it requests them up to a fixed number of times, then tells those fragments to show their empty
 * state. setTabSelected swaps icon, text colour and ad-frame visibility between the two tabs.
 */
package com.soldenor.resizevideo.converter.presentation.ui.activities;

import callbacks.AdDismissCallback;

import ads.AdManager;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import fragmentcore.BackPressCallback;
import androidx.fragment.app.Fragment;
import androidx.activity.result.contract.ActivityResultContracts;

import importbinding.ImportVideoBinding;

import androidx.activity.EdgeToEdge;

import adsinit.AdManagerFactory;

import app.tools.ToolType;

import androidx.activity.result.ActivityResultLauncher;

import base.ActivityWrapper;

import permissions.PermissionResultCallback;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import app.callbacks.ActivityTagClickListener;
import app.callbacks.ImportTabClickListener;

import androidx.viewbinding.ViewBindings;

import adapters.ImportPagerAdapter;

import app.ui.AlbumsFragment;
import app.ui.VideosFragment;

import ads.AdContainer;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import pager.PageChangeCallback;

import utils.DialogUtils;

/**
 * Import screen that pages between album and folder views in a ViewPager2. The view holder and the
 * tab and selection state are static fields, so every instance shares them; the tab and selection
 * state outlive any one instance, the view holder goes with the screen that filled it.
 */
public final class ImportVideoActivity extends ActivityWrapper {
    /**
     * Assigned in onCreate before the content view is set and cleared in onDestroy. Every use
     * below null-checks it, so calls made while it is null change nothing.
     */
    public static ImportVideoBinding binding = null;
    /**
     * These flags are static, so a value written by one import screen is still there for later
     * screens in the same process; the initial values hold only until something writes them.
     */
    public static String selectedTab = "Folder";
    public static boolean showFolders = true;
    public static ToolType userSelected = null;
    public static boolean isAdShown = false;
    public static boolean isImportEnabled = false;
    /**
     * Counts permission requests launched since the last time every permission was found granted.
     * onResume raises it before each launch and resets it to 0 once all are granted.
     */
    public int permissionRequestCount;
    /**
     * Set to true by onResume when every permission in the platform's set is granted.
     */
    public boolean permissionsGranted;
    /**
     * With the value 2, a permission that stays missing is traced as follows. On the first resume
     * the count is 0, so a request is launched and the count becomes 1. On the next resume the
     * count is 1, still below 2, so another request goes out and the count becomes 2. On the third
     * resume 2 is not below 2, so onPermissionsDenied runs instead.
     */
    public final int maxPermissionRequests;
    /**
     * Its results go to a PermissionResultCallback built with the selector 1 and this activity.
     */
    public final ActivityResultLauncher permissionLauncher;

    public ImportVideoActivity() {
        this.maxPermissionRequests = 2;
        // The launcher is registered during construction, which meets the AndroidX rule that
        // result launchers be registered before the activity reaches STARTED.
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback(1, this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Inflated with no parent and without attaching, so the root only becomes visible when
        // setContentView is called further down.
        View rootView = getLayoutInflater().inflate(2131558433, null, false);
        // Each step sets missingId before its lookup. If a lookup returns null, the final throw
        // names exactly that view.
        int missingId = 2131361867;
        LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131361867);
        if (actionLayout != null) {
            missingId = 2131362081;
            FrameLayout albumAdFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131362081);
            if (albumAdFrame != null) {
                missingId = 2131362083;
                FrameLayout folderAdFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131362083);
                if (folderAdFrame != null) {
                    missingId = 2131362121;
                    ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, 2131362121);
                    if (backButton != null) {
                        missingId = 2131362218;
                        View adView = ViewBindings.findChildViewById(rootView, 2131362218);
                        if (adView != null) {
                            AdContainer adContainer = AdContainer.bind(adView);
                            // The layout's root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                            missingId = 2131362521;
                            ImageView albumIcon = (ImageView) ViewBindings.findChildViewById(rootView, 2131362521);
                            if (albumIcon != null) {
                                missingId = 2131362522;
                                ImageView folderIcon = (ImageView) ViewBindings.findChildViewById(rootView, 2131362522);
                                if (folderIcon != null) {
                                    missingId = 2131362523;
                                    // This view and the two checked further down are tested only
                                    // for presence and are not stored in the binding.
                                    if (((LinearLayout) ViewBindings.findChildViewById(rootView, 2131362523)) != null) {
                                        missingId = 2131362524;
                                        TextView albumText = (TextView) ViewBindings.findChildViewById(rootView, 2131362524);
                                        if (albumText != null) {
                                            missingId = 2131362525;
                                            TextView folderText = (TextView) ViewBindings.findChildViewById(rootView, 2131362525);
                                            if (folderText != null) {
                                                missingId = 2131362526;
                                                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, 2131362526);
                                                if (viewPager != null) {
                                                    missingId = 2131362571;
                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362571)) != null) {
                                                        missingId = 2131362615;
                                                        if (((TextView) ViewBindings.findChildViewById(rootView, 2131362615)) != null) {
                                                            missingId = 2131362638;
                                                            LinearLayout tabsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362638);
                                                            if (tabsLayout != null) {
                                                                // Fields are filled only after every lookup has
                                                                // succeeded, so the static binding is never left
                                                                // half-filled by a failed inflate.
                                                                ImportVideoBinding importState = new ImportVideoBinding();
                                                                importState.root = rootLayout;
                                                                importState.actionLayout = actionLayout;
                                                                importState.albumAdFrame = albumAdFrame;
                                                                importState.folderAdFrame = folderAdFrame;
                                                                importState.backButton = backButton;
                                                                importState.adContainer = adContainer;
                                                                importState.albumIcon = albumIcon;
                                                                importState.folderIcon = folderIcon;
                                                                importState.albumText = albumText;
                                                                importState.folderText = folderText;
                                                                importState.viewPager = viewPager;
                                                                importState.tabsLayout = tabsLayout;
                                                                // The binding is set before super.onCreate, so
                                                                // anything that reads it during that call already
                                                                // finds this screen's views.
                                                                binding = importState;
                                                                super.onCreate(bundle);
                                                                EdgeToEdge.enable(this);
                                                                ImportVideoBinding rootBinding = binding;
                                                                // The root passed here is the same view that was
                                                                // inflated above, now held by the binding.
                                                                setContentView(rootBinding != null ? (ConstraintLayout) rootBinding.root : null);
                                                                View mainView = findViewById(2131362239);
                                                                Intrinsics.checkNotNullExpressionValue(mainView, "findViewById(...)");
                                                                // The view with this ID must exist in the layout, or
                                                                // checkNotNullExpressionValue fails. Insets are applied to
                                                                // that view only.
                                                                DialogUtils.applyInsets(mainView);
                                                                // Called after setContentView, so the window and
                                                                // views it works on already exist.
                                                                DialogUtils.setupSystemBars(this);
                                                                ImportVideoBinding pagerBinding = binding;
                                                                if (pagerBinding != null) {
                                                                    ((ViewPager2) pagerBinding.viewPager).setAdapter(new ImportPagerAdapter(this));
                                                                }
                                                                String toolExtra = getIntent().getStringExtra("user_selected");
                                                                // With no extra, userSelected is null. An extra that
                                                                // names no ToolType constant makes valueOf
                                                                // throw IllegalArgumentException, and onCreate
                                                                // fails.
                                                                userSelected = toolExtra != null ? ToolType.valueOf(toolExtra) : null;
                                                                // Logged at error level on every create, and reads
                                                                // "null" when the extra is absent.
                                                                Log.e("user_selected", "gettingIntent: " + userSelected);
                                                                // The integer given to each ImportTabClickListener
                                                                // selects its action. Keep each value paired with
                                                                // its view: back button 0, tabs layout 1, action
                                                                // layout 2.
                                                                ImportVideoBinding backBinding = binding;
                                                                if (backBinding != null) {
                                                                    ((ImageView) backBinding.backButton).setOnClickListener(new ImportTabClickListener(this, 0));
                                                                }
                                                                ImportVideoBinding tabsBinding = binding;
                                                                if (tabsBinding != null) {
                                                                    ((LinearLayout) tabsBinding.tabsLayout).setOnClickListener(new ImportTabClickListener(this, 1));
                                                                }
                                                                ImportVideoBinding actionBinding = binding;
                                                                if (actionBinding != null) {
                                                                    ((LinearLayout) actionBinding.actionLayout).setOnClickListener(new ImportTabClickListener(this, 2));
                                                                }
                                                                ImportVideoBinding adBinding = binding;
                                                                if (adBinding != null) {
                                                                    ((ConstraintLayout) ((AdContainer) adBinding.adContainer).root).setOnClickListener(new ActivityTagClickListener(5));
                                                                }
                                                                ImportVideoBinding callbackBinding = binding;
                                                                if (callbackBinding != null) {
                                                                    ViewPager2 pager = (ViewPager2) callbackBinding.viewPager;
                                                                    // Page swipes are reported to a PageChangeCallback
                                                                    // built with the selector 2 and this activity.
                                                                    PageChangeCallback pageCallback = new PageChangeCallback(2, this);
                                                                    pager.registerOnPageChangeCallback(pageCallback);
                                                                }
                                                                // Registered with this activity as the lifecycle
                                                                // owner, so the dispatcher drops the callback when
                                                                // the activity is destroyed.
                                                                getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this));
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns missingId into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        // Runs on every resume, including the return from the system permission dialog, so the
        // check repeats after each answer.
        Set permissions;
        super.onResume();
        // On API 33 and above, only the video media permission is needed. Older versions need the
        // read and write storage pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = Collections.singleton("android.permission.READ_MEDIA_VIDEO");
            Intrinsics.checkNotNullExpressionValue(permissions, "singleton(...)");
        } else {
            String[] legacyPermissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
            // A LinkedHashSet keeps insertion order, so the launched array lists read before
            // write. mapCapacity(2) sizes it for the two entries.
            LinkedHashSet permissionSet = new LinkedHashSet(MapsKt.mapCapacity(2));
            for (int index = 0; index < 2; index++) {
                permissionSet.add(legacyPermissions[index]);
            }
            permissions = permissionSet;
        }
        if (!permissions.isEmpty()) {
            Iterator iterator = permissions.iterator();
            while (iterator.hasNext()) {
                // Granted permissions are skipped, and the first missing one decides what happens.
                if (ContextCompat.checkSelfPermission(this, (String) iterator.next()) == PackageManager.PERMISSION_GRANTED) {
                    continue;
                }
                // Ask again a limited number of times, then fall back to the empty state
                int requestCount = this.permissionRequestCount;
                if (requestCount < this.maxPermissionRequests) {
                    this.permissionRequestCount = requestCount + 1;
                    // The whole set is requested, including entries that are already granted, and
                    // the method returns without notifying any fragment.
                    this.permissionLauncher.launch(permissions.toArray(new String[0]));
                    return;
                }
                // The attempts are used up, so the fragments show their empty state. The count is
                // not reset, so later resumes also land here until everything is granted.
                onPermissionsDenied();
                return;
            }
        }
        // The loop ended without finding a missing permission. Resetting the count gives two fresh
        // attempts if access is later revoked.
        this.permissionRequestCount = 0;
        this.permissionsGranted = true;
        // This runs on every resume where access is complete, so the attached fragments reload
        // each time the screen comes back.
        onPermissionsGranted();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The static views go with this screen, unless a newer import screen has put its own
        // there.
        if (binding != null && ((View) binding.root).getContext() == this) {
            binding = null;
        }
    }

    /**
     * Creates the shared AdManager on first use and clears its showing flag, then shows an ad
     * tagged with this screen's name over the ad container's root. Dismissal is reported to an
     * AdDismissCallback built with 6 and this activity.
     */
    public final void showInterstitialAd() {
        if (AdManager.instance == null) {
            AdManager adManager = AdManagerFactory.create("GoogleAds_", "Call GoogleAds class");
            AdManager.adShowing = false;
            AdManager.instance = adManager;
        }
        AdManager adManager = AdManager.instance;
        // Throws NullPointerException if the factory produced no manager.
        Intrinsics.checkNotNull(adManager);
        ImportVideoBinding importState = binding;
        // When the static binding is null, for example after onDestroy, the ad is requested with a
        // null container.
        adManager.showAd(this, "ImportVideoActivity", importState != null ? (ConstraintLayout) ((AdContainer) importState.adContainer).root : null, new AdDismissCallback(6, this));
    }

    /**
     * Only fragments currently attached to the support fragment manager are reached. A page the
     * pager has not created yet receives nothing.
     */
    public final void onPermissionsDenied() {
        Iterable<Fragment> fragments = getSupportFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
        for (Fragment fragment : fragments) {
            if (fragment instanceof VideosFragment) {
                ((VideosFragment) fragment).showEmptyState();
            } else if (fragment instanceof AlbumsFragment) {
                // Called through the class rather than the found instance, once for each
                // AlbumsFragment in the list.
                AlbumsFragment.showEmptyState();
            }
        }
    }

    /**
     * Mirrors onPermissionsDenied over the same fragment list, but calls the loading method on
     * each found instance.
     */
    public final void onPermissionsGranted() {
        Iterable<Fragment> fragments = getSupportFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
        for (Fragment fragment : fragments) {
            if (fragment instanceof VideosFragment) {
                ((VideosFragment) fragment).loadVideos();
            } else if (fragment instanceof AlbumsFragment) {
                ((AlbumsFragment) fragment).fetchAlbums();
            }
        }
    }

    /**
     * true puts the folder icon, text and ad frame in one state and the album ones in the other;
     * false swaps them. A hidden frame uses INVISIBLE, so it still takes layout space; a shown
     * one uses VISIBLE.
     */
    public final void setTabSelected(boolean selected) {
        // Each view is set only if the static binding is present, so a call after onDestroy
        // cleared it does nothing.
        if (selected) {
            ImportVideoBinding folderIconBinding = binding;
            if (folderIconBinding != null) {
                ((ImageView) folderIconBinding.folderIcon).setImageResource(2131231195);
            }
            ImportVideoBinding folderTextBinding = binding;
            if (folderTextBinding != null) {
                ((TextView) folderTextBinding.folderText).setTextColor(getColor(2131099677));
            }
            ImportVideoBinding folderFrameBinding = binding;
            if (folderFrameBinding != null) {
                ((FrameLayout) folderFrameBinding.folderAdFrame).setVisibility(View.VISIBLE);
            }
            ImportVideoBinding albumIconBinding = binding;
            if (albumIconBinding != null) {
                ((ImageView) albumIconBinding.albumIcon).setImageResource(2131231194);
            }
            ImportVideoBinding albumTextBinding = binding;
            if (albumTextBinding != null) {
                ((TextView) albumTextBinding.albumText).setTextColor(getColor(2131100491));
            }
            ImportVideoBinding albumFrameBinding = binding;
            if (albumFrameBinding != null) {
                ((FrameLayout) albumFrameBinding.albumAdFrame).setVisibility(View.INVISIBLE);
                // Both returns end the true branch, so the false branch below runs only when the
                // argument is false.
                return;
            }
            return;
        }
        // The false branch uses different icon resources from the true branch for both tabs, and
        // reverses the two text colours.
        ImportVideoBinding folderIconBinding = binding;
        if (folderIconBinding != null) {
            ((ImageView) folderIconBinding.folderIcon).setImageResource(2131231196);
        }
        ImportVideoBinding folderTextBinding = binding;
        if (folderTextBinding != null) {
            ((TextView) folderTextBinding.folderText).setTextColor(getColor(2131100491));
        }
        ImportVideoBinding folderFrameBinding = binding;
        if (folderFrameBinding != null) {
            ((FrameLayout) folderFrameBinding.folderAdFrame).setVisibility(View.INVISIBLE);
        }
        ImportVideoBinding albumIconBinding = binding;
        if (albumIconBinding != null) {
            ((ImageView) albumIconBinding.albumIcon).setImageResource(2131231193);
        }
        ImportVideoBinding albumTextBinding = binding;
        if (albumTextBinding != null) {
            ((TextView) albumTextBinding.albumText).setTextColor(getColor(2131099677));
        }
        ImportVideoBinding albumFrameBinding = binding;
        if (albumFrameBinding != null) {
            ((FrameLayout) albumFrameBinding.albumAdFrame).setVisibility(View.VISIBLE);
        }
    }
}
