package holders;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the buffering card (root of include_player_loading) shown over a player; the int form only
 * carries a kind.
 */
public class ControlsHolder {
    public final int kind;
    public final MaterialCardView card;

    public ControlsHolder(int kind) {
        this.kind = kind;
        this.card = null;
    }

    public ControlsHolder(MaterialCardView card) {
        this.kind = 0;
        this.card = card;
    }
}
