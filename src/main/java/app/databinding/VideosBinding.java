/*
 * Holds the videos page's views, every one typed as Object, so readers must cast.
 */
package app.databinding;

/**
 * View binding of the videos page (layout 2131558484).
 */
public final class VideosBinding {
    public final Object root;
    public final Object emptyState;
    public final Object loadingCard;
    public final Object retryButton;
    public final Object videoList;

    /**
     * kind and unused are ignored; only the five views are kept.
     */
    public VideosBinding(Object root, Object emptyState, Object loadingCard, Object retryButton, Object videoList, int kind, boolean unused) {
        this.root = root;
        this.emptyState = emptyState;
        this.loadingCard = loadingCard;
        this.retryButton = retryButton;
        this.videoList = videoList;
    }
}
