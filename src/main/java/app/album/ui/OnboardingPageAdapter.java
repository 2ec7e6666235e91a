package app.album.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.OnboardingPageBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import com.soldenor.resizevideo.converter.R;

/**
 * Pages come from three parallel arrays of resource ids: one drawable and two strings per page.
 */
public final class OnboardingPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int[] descriptions;
    public int[] images;
    public int[] titles;

    /**
     * The page count comes from images alone; titles and descriptions must be at least as long or
     * binding throws.
     */
    @Override
    public final int getItemCount() {
        return this.images.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        OnboardingPageBinding pageBinding = ((OnboardingPageViewHolder) holder).binding;
        pageBinding.image.setImageResource(this.images[i]);
        pageBinding.titleText.setText(this.titles[i]);
        pageBinding.descriptionText.setText(this.descriptions[i]);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558547, parent, false);
        int i = R.id.thumbnail;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.thumbnail);
        if (imageView != null) {
            i = R.id.video_subtitle;
            TextView descriptionView = (TextView) ViewBindings.findChildViewById(inflate, R.id.video_subtitle);
            if (descriptionView != null) {
                i = R.id.video_title;
                TextView titleView = (TextView) ViewBindings.findChildViewById(inflate, R.id.video_title);
                if (titleView != null) {
                    OnboardingPageBinding pageBinding = new OnboardingPageBinding((ConstraintLayout) inflate, imageView, descriptionView, titleView, 19);
                    return new OnboardingPageViewHolder(pageBinding);
                }
            }
        }
        // i holds the id of the last lookup, so the message names the first view the inflated page
        // lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
