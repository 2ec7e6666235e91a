/*
 * Holds the sixteen views of the convert screen as untyped references, each set once by the
 * constructor and never reassigned. Every field is declared as Object, so code that reads one must
 * cast it to the real view type, and a wrong cast only fails at that moment.
 */
package binding;

/**
 * View binding of the convert screen (layout 2131558430).
 */
public final class ConvertVideoBinding {
    public final Object root;
    public final Object backButton;
    public final Object audioIcon;
    public final Object formatArrow;
    public final Object speedArrow;
    public final Object sizeArrow;
    public final Object playerLoading;
    public final Object adContainer;
    public final Object startCard;
    public final Object formatCard;
    public final Object speedCard;
    public final Object sizeCard;
    public final Object playerView;
    public final Object formatText;
    public final Object speedText;
    public final Object sizeText;

    /**
     * Arguments are stored in the same order as the fields. Because every parameter is Object,
     * swapping two of them still compiles and wires the wrong view, which only shows up later as a
     * ClassCastException or a click on the wrong control.
     */
    public ConvertVideoBinding(Object root, Object backButton, Object audioIcon, Object formatArrow, Object speedArrow,
            Object sizeArrow, Object playerLoading, Object adContainer, Object startCard, Object formatCard,
            Object speedCard, Object sizeCard, Object playerView, Object formatText, Object speedText,
            Object sizeText) {
        this.root = root;
        this.backButton = backButton;
        this.audioIcon = audioIcon;
        this.formatArrow = formatArrow;
        this.speedArrow = speedArrow;
        this.sizeArrow = sizeArrow;
        this.playerLoading = playerLoading;
        this.adContainer = adContainer;
        this.startCard = startCard;
        this.formatCard = formatCard;
        this.speedCard = speedCard;
        this.sizeCard = sizeCard;
        this.playerView = playerView;
        this.formatText = formatText;
        this.speedText = speedText;
        this.sizeText = sizeText;
    }
}
