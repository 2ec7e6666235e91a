package binding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of an included include_player_loading: its root, the buffering card shown over a player.
 */
public final class PlayerLoadingBinding {
    public final MaterialCardView root;

    public PlayerLoadingBinding(MaterialCardView root) {
        this.root = root;
    }

    public static PlayerLoadingBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new PlayerLoadingBinding((MaterialCardView) view);
    }
}
