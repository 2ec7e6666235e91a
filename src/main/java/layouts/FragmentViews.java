package layouts;

/**
 * View binding of the albums page (layout 2131558479).
 */
public final class FragmentViews {
    public final Object root;
    public final Object emptyView;
    public final Object loadingCard;
    public final Object actionButton;
    public final Object albumList;
    public final Object videoList;

    public FragmentViews(Object root, Object emptyView, Object loadingCard, Object actionButton, Object albumList, Object videoList) {
        this.root = root;
        this.emptyView = emptyView;
        this.loadingCard = loadingCard;
        this.actionButton = actionButton;
        this.albumList = albumList;
        this.videoList = videoList;
    }
}
