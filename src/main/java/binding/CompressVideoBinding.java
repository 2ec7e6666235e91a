/*
 * Keeps the compress screen's sixteen views as Object fields, so every reader must cast each one
 * to its real view type before use. The quality and resolution choices appear as separate radio
 * fields, one per option plus a custom one, next to the cards and text that go with them.
 */
package binding;

/**
 * View binding of the compress screen (layout 2131558429).
 */
public final class CompressVideoBinding {
    public final Object root;
    public final Object customSizeInput;
    public final Object backButton;
    public final Object qualityArrow;
    public final Object playerLoading;
    public final Object adContainer;
    public final Object startCard;
    public final Object customSizeCard;
    public final Object qualityCard;
    public final Object playerView;
    public final Object customRadio;
    public final Object radio360p;
    public final Object radio480p;
    public final Object radio720p;
    public final Object radio1080p;
    public final Object qualityText;

    /**
     * Arguments are stored in declaration order with no null checks. Every parameter is an Object,
     * so a swapped argument still compiles and only fails later when a reader casts that field.
     */
    public CompressVideoBinding(Object root, Object customSizeInput, Object backButton, Object qualityArrow,
            Object playerLoading, Object adContainer, Object startCard, Object customSizeCard, Object qualityCard,
            Object playerView, Object customRadio, Object radio360p, Object radio480p, Object radio720p,
            Object radio1080p, Object qualityText) {
        this.root = root;
        this.customSizeInput = customSizeInput;
        this.backButton = backButton;
        this.qualityArrow = qualityArrow;
        this.playerLoading = playerLoading;
        this.adContainer = adContainer;
        this.startCard = startCard;
        this.customSizeCard = customSizeCard;
        this.qualityCard = qualityCard;
        this.playerView = playerView;
        this.customRadio = customRadio;
        this.radio360p = radio360p;
        this.radio480p = radio480p;
        this.radio720p = radio720p;
        this.radio1080p = radio1080p;
        this.qualityText = qualityText;
    }
}
