package app.album.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.compress.CompressTextWatcher;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import com.soldenor.resizevideo.converter.R;

/**
 * Rows come from three parallel arrays of resource ids: one drawable and two strings per row.
 */
public final class VideoInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int[] subtitles;
    public int[] thumbnails;
    public int[] titles;

    /**
     * The row count comes from thumbnails alone; titles and subtitles must be at least as long or
     * binding throws.
     */
    @Override
    public final int getItemCount() {
        return this.thumbnails.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CompressTextWatcher compressTextWatcher = ((VideoViewHolder) holder).binding;
        ((ImageView) compressTextWatcher.image).setImageResource(this.thumbnails[i]);
        ((TextView) compressTextWatcher.titleText).setText(this.titles[i]);
        ((TextView) compressTextWatcher.subtitleText).setText(this.subtitles[i]);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558547, parent, false);
        int i = R.id.thumbnail;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.thumbnail);
        if (imageView != null) {
            i = R.id.video_subtitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.video_subtitle);
            if (textView != null) {
                i = R.id.video_title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.video_title);
                if (textView2 != null) {
                    CompressTextWatcher compressTextWatcher = new CompressTextWatcher((ConstraintLayout) inflate, imageView, textView, textView2, 19);
                    return new VideoViewHolder(compressTextWatcher);
                }
            }
        }
        // i holds the id of the last lookup, so the message names the first view the inflated row
        // lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
