package callbacks;

import ads.AdContainer;

import com.soldenor.resizevideo.converter.presentation.ui.activities.FetchedSavedVideos;

import kotlin.jvm.functions.Function0;

/**
 * Kind 4: the ad container of the saved videos list screen.
 */
public final class IndexedCallback implements Function0<Object> {
    public final int kind;
    public final FetchedSavedVideos activity;

    public IndexedCallback(int kind, FetchedSavedVideos activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return ((AdContainer) this.activity.binding.adContainer).root;
    }
}
