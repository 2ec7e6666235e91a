/*
 * Each invoke returns the root view of the saved list screen's ad container, read from the
 * activity's binding at call time rather than captured once.
 */
package callbacks;

import ads.AdContainer;

import com.soldenor.resizevideo.converter.presentation.ui.activities.FetchedSavedVideos;

import kotlin.jvm.functions.Function0;

/**
 * The ad container layout of the saved videos list screen.
 */
public final class SavedListLayoutProvider implements Function0<Object> {
    public final FetchedSavedVideos activity;

    public SavedListLayoutProvider(FetchedSavedVideos activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The binding's adContainer is cast to AdContainer here, so a binding holding any other
        // type fails with ClassCastException.
        return ((AdContainer) this.activity.binding.adContainer).root;
    }
}
