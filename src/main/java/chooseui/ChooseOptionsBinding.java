package chooseui;

/**
 * View binding of the choose-an-edit screen (layout 2131558428). Cards: first compress, second
 * convert, third resize, fourth trim.
 */
public final class ChooseOptionsBinding {
    public final Object root;
    public final Object ivBack;
    public final Object controls;
    public final Object adContainer;
    public final Object firstCard;
    public final Object secondCard;
    public final Object thirdCard;
    public final Object fourthCard;
    public final Object playerView;

    public ChooseOptionsBinding(Object root, Object ivBack, Object controls, Object adContainer, Object firstCard, Object secondCard, Object thirdCard, Object fourthCard, Object playerView) {
        this.root = root;
        this.ivBack = ivBack;
        this.controls = controls;
        this.adContainer = adContainer;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.playerView = playerView;
    }
}
