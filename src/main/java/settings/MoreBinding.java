package settings;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.AdContainer;

import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * View binding of the More tab (layout 2131558481): the five option rows in screen order.
 */
public final class MoreBinding {
    public final ConstraintLayout root;
    public final LinearLayout firstOption;
    public final LinearLayout secondOption;
    public final LinearLayout thirdOption;
    public final LinearLayout fourthOption;
    public final LinearLayout fifthOption;
    public final AdContainer adContainer;
    public final MaterialSwitch themeSwitch;

    public MoreBinding(ConstraintLayout root, LinearLayout firstOption, LinearLayout secondOption, LinearLayout thirdOption,
            LinearLayout fourthOption, LinearLayout fifthOption, AdContainer adContainer, MaterialSwitch themeSwitch) {
        this.root = root;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
        this.fifthOption = fifthOption;
        this.adContainer = adContainer;
        this.themeSwitch = themeSwitch;
    }
}
