package app.binding;

/**
 * View binding of the saved videos list screen (layout 2131558432), filled in by
 * FetchedSavedVideos.onCreate.
 */
public final class FetchVideosBinding {
    public Object root;
    public Object searchEditText;
    public Object backButton;
    public Object containerLayout;
    public Object emptyStateLayout;
    public Object adContainer;
    public Object progressCard;
    public Object listCard;
    public Object videoRecycler;
    public Object titleView;
}
