/*
 * Stores the trim screen's views, a nested player-loading binding and the ad container in final
 * public fields that the constructor sets once. Nothing here inflates or looks up views: whoever
 * builds the layout passes each one in, and screen code then reads the fields directly. No field
 * is reassigned after construction.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import ads.AdContainer;

import binding.PlayerLoadingBinding;

/**
 * Holds the views of the trim screen, one final field per view, so callers reach each view
 * directly instead of looking it up again.
 */
public final class TrimVideoBinding {
   public final ConstraintLayout root;
   public final EditText titleInput;
   public final EditText searchInput;
   public final ImageView thumbnail;
   /**
    * A nested binding rather than a single view; PlayerLoadingBinding defines what it contains.
    */
   public final PlayerLoadingBinding playerLoading;
   public final View divider;
   public final ImageView icon;
   public final AdContainer adContainer;
   public final MaterialCardView headerCard;
   public final ProgressBar progressBar;
   public final PlayerView playerView;
   public final View overlay;
   public final ImageView closeIcon;
   public final RecyclerView recyclerView;
   public final FrameLayout container;
   public final MaterialCardView footerCard;
   public final TextView primaryText;
   public final TextView secondaryText;
   public final TextView statusText;

   /**
    * Arguments are assigned to the fields in the order they are listed. Several share a type:
    * three ImageViews, three TextViews, two EditTexts, two MaterialCardViews and two plain Views.
    * Swapping two of them still compiles but binds the wrong view to each field.
    */
   public TrimVideoBinding(ConstraintLayout root, EditText titleInput, EditText searchInput, ImageView thumbnail, PlayerLoadingBinding playerLoading, View divider, ImageView icon, AdContainer adContainer, MaterialCardView headerCard, ProgressBar progressBar, PlayerView playerView, View overlay, ImageView closeIcon, RecyclerView recyclerView, FrameLayout container, MaterialCardView footerCard, TextView primaryText, TextView secondaryText, TextView statusText) {
      this.root = root;
      this.titleInput = titleInput;
      this.searchInput = searchInput;
      this.thumbnail = thumbnail;
      this.playerLoading = playerLoading;
      this.divider = divider;
      this.icon = icon;
      this.adContainer = adContainer;
      this.headerCard = headerCard;
      this.progressBar = progressBar;
      this.playerView = playerView;
      this.overlay = overlay;
      this.closeIcon = closeIcon;
      this.recyclerView = recyclerView;
      this.container = container;
      this.footerCard = footerCard;
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
      this.statusText = statusText;
   }
}
