package importbinding;

/**
 * View binding of the import screen (layout 2131558433). The views are filled in by
 * ImportVideoActivity.onCreate.
 */
public final class ImportVideoBinding {
    public Object root;
    public Object actionLayout;
    public Object albumAdFrame;
    public Object folderAdFrame;
    public Object backButton;
    public Object adContainer;
    public Object albumIcon;
    public Object folderIcon;
    public Object albumText;
    public Object folderText;
    public Object viewPager;
    public Object tabsLayout;
}
