package J6;

import chooseui.ChooseOptionsBinding;

/**
 * The same binding as ChooseOptionsBinding under the name ChooseOptionsActivity uses.
 */
public final class ActivityChooseOptionsBinding extends ChooseOptionsBinding {
    public ActivityChooseOptionsBinding(Object root, Object ivBack, Object controls, Object banner, Object firstCard, Object secondCard, Object thirdCard, Object fourthCard, Object playerView) {
        super(root, ivBack, controls, banner, firstCard, secondCard, thirdCard, fourthCard, playerView);
    }
}
