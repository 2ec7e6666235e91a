package app.album.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.OnboardingPageBinding;

/**
 * Keeps the page binding so each bind sets image and texts without lookups.
 */
public final class OnboardingPageViewHolder extends RecyclerView.ViewHolder {
    public final OnboardingPageBinding binding;

    public OnboardingPageViewHolder(OnboardingPageBinding pageBinding) {
        super(pageBinding.root);
        this.binding = pageBinding;
    }
}
