/*
 * Holds the nine views of the choose-an-edit screen as untyped references, set once in the
 * constructor. Readers cast each one to its view type.
 */
package chooseui;

/**
 * View binding of the choose-an-edit screen (layout 2131558428).
 */
public final class ChooseOptionsBinding {
    public final Object root;
    public final Object backButton;
    public final Object playerLoading;
    public final Object adContainer;
    public final Object compressCard;
    public final Object convertCard;
    public final Object resizeCard;
    public final Object trimCard;
    public final Object playerView;

    /**
     * Parameters follow the field order; all are Object, so a misordered call compiles and only
     * fails at a later cast.
     */
    public ChooseOptionsBinding(Object root, Object backButton, Object playerLoading, Object adContainer, Object compressCard, Object convertCard, Object resizeCard, Object trimCard, Object playerView) {
        this.root = root;
        this.backButton = backButton;
        this.playerLoading = playerLoading;
        this.adContainer = adContainer;
        this.compressCard = compressCard;
        this.convertCard = convertCard;
        this.resizeCard = resizeCard;
        this.trimCard = trimCard;
        this.playerView = playerView;
    }
}
