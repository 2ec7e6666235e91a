/*
 * Holds the More tab's views in final fields set once by the constructor; nothing is looked up or
 * checked here.
 */
package settings;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.AdContainer;

import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * View binding of the More tab (layout 2131558481): its option rows, ad slot and theme switch.
 */
public final class MoreBinding {
    public final ConstraintLayout root;
    public final LinearLayout howToUseRow;
    public final LinearLayout privacyPolicyRow;
    public final LinearLayout rateUsRow;
    public final LinearLayout shareAppRow;
    public final LinearLayout moreAppsRow;
    public final AdContainer adContainer;
    public final MaterialSwitch themeSwitch;

    /**
     * Five LinearLayout rows are passed one after another, so their order must match the fields; a
     * swap compiles and silently rewires the rows.
     */
    public MoreBinding(ConstraintLayout root, LinearLayout howToUseRow, LinearLayout privacyPolicyRow, LinearLayout rateUsRow,
            LinearLayout shareAppRow, LinearLayout moreAppsRow, AdContainer adContainer, MaterialSwitch themeSwitch) {
        this.root = root;
        this.howToUseRow = howToUseRow;
        this.privacyPolicyRow = privacyPolicyRow;
        this.rateUsRow = rateUsRow;
        this.shareAppRow = shareAppRow;
        this.moreAppsRow = moreAppsRow;
        this.adContainer = adContainer;
        this.themeSwitch = themeSwitch;
    }
}
