/*
 * Binds each row's four text fields and wires two click paths on every bind. A row tap goes
 * through the shared AdManager singleton, which is created on first use. It passes a callable that
 * showAd stores and runs through openNextScreen: at once when no ad is loaded or ads are disabled,
 * otherwise after the ad. The menu path builds a fresh popup for each tap and gives each option a
 * listener that carries the video, the popup and an option index.
 */
package app.album.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdManager;

import adsinit.AdManagerFactory;
import com.soldenor.resizevideo.converter.R;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import model.SavedVideo;

/**
 * Rows of videos (item_saved_video). A row tap shows the interstitial in the container that
 * adContainer gives, then hands the video's uri to videoUriHandler. With savedList the row's menu
 * opens popup_video_options (open, rename, share, delete: MenuItemClickListener 0..3);
 * removeCallback gets the position of a deleted row.
 */
public final class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Elements are cast to SavedVideo on bind, so any other element type throws
     * ClassCastException.
     */
    public List videos;
    /**
     * Also cast to Activity for showAd, so a row tap needs an Activity context here.
     */
    public final Context context;
    public final boolean savedList;
    public final Function1 videoUriHandler;
    public final Function1 removeCallback;
    /**
     * Invoked on every row tap. Its result is cast to ConstraintLayout, so it must return one.
     */
    public final Function0 adContainer;

    public VideoListAdapter(List videos, Context context, boolean savedList, Function1 videoUriHandler, Function1 removeCallback, Function0 adContainer) {
        this.videos = videos;
        this.context = context;
        this.savedList = savedList;
        this.videoUriHandler = videoUriHandler;
        this.removeCallback = removeCallback;
        this.adContainer = adContainer;
    }

    public final void showMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final int getItemCount() {
        return videos.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View row = holder.itemView;
        SavedVideo video = (SavedVideo) videos.get(position);
        ((TextView) row.findViewById(R.id.tv_video_title)).setText(video.title);
        ((TextView) row.findViewById(R.id.tv_video_size)).setText(video.size);
        ((TextView) row.findViewById(R.id.tv_video_resolution)).setText(video.resolution);
        ((TextView) row.findViewById(R.id.tv_video_date)).setText(video.date);
        View menu = row.findViewById(R.id.iv_video_menu);
        // Both listeners are set even when the menu is hidden, but a GONE view gets no taps.
        menu.setVisibility(savedList ? View.VISIBLE : View.GONE);
        menu.setOnClickListener(v -> showOptions(v, video));
        row.setOnClickListener(v -> {
            // Lazily creates the singleton and clears adShowing before publishing it, so the first
            // tap of the session starts from a known state.
            if (AdManager.instance == null) {
                AdManager created = AdManagerFactory.create("GoogleAds_", "Call GoogleAds class");
                AdManager.adShowing = false;
                AdManager.instance = created;
            }
            // When uri is null the callable returns null without calling videoUriHandler, so the
            // tap ends after the ad step with nothing opened.
            AdManager.instance.showAd((Activity) context, "VideoListAdapter", (ConstraintLayout) adContainer.invoke(), () -> video.uri != null ? videoUriHandler.invoke(video.uri) : null);
        });
    }

    public final void showOptions(View anchor, SavedVideo video) {
        View content = LayoutInflater.from(context).inflate(R.layout.popup_video_options, null, false);
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The trailing index tells the listener which option was tapped.
        content.findViewById(R.id.option_play).setOnClickListener(new MenuItemClickListener(this, video, popup, 0));
        content.findViewById(R.id.option_rename).setOnClickListener(new MenuItemClickListener(this, video, popup, 1));
        content.findViewById(R.id.option_share).setOnClickListener(new MenuItemClickListener(this, video, popup, 2));
        content.findViewById(R.id.option_delete).setOnClickListener(new MenuItemClickListener(this, video, popup, 3));
        // Shows the popup as a dropdown below the tapped menu icon.
        popup.showAsDropDown(anchor);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An empty anonymous ViewHolder is enough, because onBindViewHolder calls findViewById for
        // every child on each bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saved_video, parent, false)) {
        };
    }
}
