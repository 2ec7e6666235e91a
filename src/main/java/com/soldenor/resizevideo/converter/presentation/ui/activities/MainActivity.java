/*
 * Each bottom navigation selection builds a fresh tab fragment and replaces the one in
 * fragment_container. The menu icon shows an ad through AdManager, handing MainAdCallback the step
 * to run next. The static returnedFromDrawer flag is consumed in onResume to select Home again.
 * The open helpers start the import, record or compress screens, or switch to the Saved tab.
 */
package com.soldenor.resizevideo.converter.presentation.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.soldenor.resizevideo.converter.R;

import ads.AdManager;
import app.callbacks.MainAdCallback;
import app.tools.ToolType;
import app.ui.HomeFragment;
import app.ui.MoreFragment;
import app.ui.SavedVideosFragment;
import app.ui.ToolsFragment;
import base.ActivityWrapper;

/**
 * Main screen: hosts the Home, Tools, Saved and More tabs behind a bottom navigation, and opens
 * the drawer screen from the menu icon after an ad.
 */
public final class MainActivity extends ActivityWrapper {
    public static final boolean DEFAULT_FLAG = false;
    public static boolean returnedFromDrawer;
    public BottomNavigationView bottomNavigation;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bottomNavigation = findViewById(R.id.bottom_navigation);
        bottomNavigation.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            // Any item other than tools, saved or more, including nav_home, falls through to a new
            // HomeFragment.
            showTab(id == R.id.nav_tools ? new ToolsFragment() : id == R.id.nav_saved ? new SavedVideosFragment()
                    : id == R.id.nav_more ? new MoreFragment() : new HomeFragment());
            return true;
        });
        findViewById(R.id.iv_menu).setOnClickListener(v -> {
            // Creates the AdManager on first use with adShowing reset, so the first menu tap works
            // even when no other screen has created one.
            if (AdManager.instance == null) {
                AdManager.adShowing = false;
                AdManager.instance = new AdManager();
            }
            AdManager.instance.showAd(this, "MainActivity", findViewById(R.id.layout_ad_main), new MainAdCallback(this, 2));
        });
        // Home is added only on first creation. After recreation the fragment manager restores the
        // current tab, and adding Home here would replace it.
        if (savedInstanceState == null) {
            showTab(new HomeFragment());
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Coming back from the drawer's Home card lands on the Home tab.
        if (returnedFromDrawer) {
            // The flag is cleared first, so later resumes do not force Home again.
            returnedFromDrawer = false;
            bottomNavigation.setSelectedItemId(R.id.nav_home);
        }
    }

    public final void showTab(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    public final void openImportVideo() {
        startActivity(new Intent(this, ImportVideoActivity.class));
    }

    public final void openSavedVideos() {
        // Goes through the navigation view, so both the highlighted item and the listener's
        // fragment swap happen together.
        bottomNavigation.setSelectedItemId(R.id.nav_saved);
    }

    public final void openRecordVideo() {
        startActivity(new Intent(this, RecordVideoActivity.class));
    }

    public final void openCompressVideo() {
        // The tool is passed by its enum name string, for example "COMPRESS".
        startActivity(new Intent(this, ImportVideoActivity.class).putExtra("user_selected", ToolType.COMPRESS.name()));
    }
}
