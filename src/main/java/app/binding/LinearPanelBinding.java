package app.binding;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.AdContainer;

/**
 * Holds the root, the three panels and the ad container of one layout.
 */
public final class LinearPanelBinding {
   public final ConstraintLayout root;
   public final LinearLayout leftPanel;
   public final LinearLayout centerPanel;
   public final LinearLayout rightPanel;
   public final AdContainer toolbarBinding;

   public LinearPanelBinding(ConstraintLayout root, LinearLayout leftPanel, LinearLayout centerPanel, LinearLayout layout, LinearLayout rightPanel, AdContainer toolbarBinding) {
      this.root = root;
      this.leftPanel = leftPanel;
      this.centerPanel = centerPanel;
      this.rightPanel = rightPanel;
      this.toolbarBinding = toolbarBinding;
   }

   /**
    * Fills the same fields as the other constructor, with the ad container second. The overloads
    * differ only in argument order, so call sites must match the order they pick.
    */
   public LinearPanelBinding(ConstraintLayout root, AdContainer toolbarBinding, LinearLayout leftPanel, LinearLayout centerPanel, LinearLayout layout, LinearLayout rightPanel) {
      this.root = root;
      this.toolbarBinding = toolbarBinding;
      this.leftPanel = leftPanel;
      this.centerPanel = centerPanel;
      this.rightPanel = rightPanel;
   }
}
