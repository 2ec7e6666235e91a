package listeners;

import android.view.View;

import app.ui.AlbumsFragment;
import app.ui.VideosFragment;

import com.soldenor.resizevideo.converter.presentation.ui.activities.FetchedSavedVideos;

/**
 * Clicks on the list screens, chosen by kind: 4 saved list back (ad, then close), 7 albums retry,
 * 8 videos retry.
 */
public final class ListScreenClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ListScreenClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 4:
                ((FetchedSavedVideos) this.owner).showAd();
                return;
            case 7:
                ((AlbumsFragment) this.owner).fetchAlbums();
                return;
            default:
                ((VideosFragment) this.owner).loadVideos();
                return;
        }
    }
}
