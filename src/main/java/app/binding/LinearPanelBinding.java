/*
 * Binds one layout's root, its compress, convert and trim panels and its ad container into final
 * public fields. Both constructors set the same five fields and differ only in argument order.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.AdContainer;

/**
 * Holds the root, the compress, convert and trim panels and the ad container of one layout.
 */
public final class LinearPanelBinding {
   public final ConstraintLayout root;
   public final LinearLayout compressPanel;
   public final LinearLayout convertPanel;
   public final LinearLayout trimPanel;
   public final AdContainer adContainer;

   public LinearPanelBinding(ConstraintLayout root, LinearLayout compressPanel, LinearLayout convertPanel, LinearLayout resizePanel, LinearLayout trimPanel, AdContainer adContainer) {
      this.root = root;
      this.compressPanel = compressPanel;
      this.convertPanel = convertPanel;
      this.trimPanel = trimPanel;
      this.adContainer = adContainer;
   }

   /**
    * The panel arguments keep the same order as in the first constructor; only the ad container
    * moves, from last to second.
    */
   public LinearPanelBinding(ConstraintLayout root, AdContainer adContainer, LinearLayout compressPanel, LinearLayout convertPanel, LinearLayout resizePanel, LinearLayout trimPanel) {
      this.root = root;
      this.adContainer = adContainer;
      this.compressPanel = compressPanel;
      this.convertPanel = convertPanel;
      this.trimPanel = trimPanel;
   }
}
