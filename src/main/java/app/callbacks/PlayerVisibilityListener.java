/*
 * Keeps a media3 player screen's controls in step with buffering. While the player buffers, its
 * built-in controller is switched off and the playerLoading view is shown. Once the player is
 * ready, the controller is switched back on and that view is removed. One class serves five editor
 * activities: the integer code picks which activity class the stored host is cast to and which
 * binding is read. Each callback fetches the binding from the activity again, so the listener
 * keeps no view references of its own between calls.
 */
package app.callbacks;

import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import androidx.media3.ui.PlayerView;

import com.soldenor.resizevideo.converter.presentation.ui.activities.ChooseOptionsActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.CompressVideoActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.ConvertVideoActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.ResizeVideoActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.TrimVideoActivity;
import binding.CompressVideoBinding;
import binding.ConvertVideoBinding;

import kotlin.jvm.internal.Intrinsics;
import chooseui.ChooseOptionsBinding;
import app.binding.TrimVideoBinding;
import app.binding.ResizeVideoBinding;
import binding.PlayerLoadingBinding;
import androidx.media3.common.Player;

public final class PlayerVisibilityListener implements Player.Listener {
    /**
     * 0 means ChooseOptionsActivity, 1 CompressVideoActivity, 2 ConvertVideoActivity and 3
     * ResizeVideoActivity. Any other value means TrimVideoActivity. The code must agree with the
     * real class of host.
     */
    public final int action;
    /**
     * Held as the common base type so one class can serve all five screens. Each callback casts it
     * back down to the class chosen by action.
     */
    public final AppCompatActivity host;

    public PlayerVisibilityListener(AppCompatActivity activity, int action) {
        this.action = action;
        this.host = activity;
    }

    /**
     * Example with code 1: a STATE_BUFFERING (2) callback disables the compress screen's
     * controller and shows its playerLoading root. The STATE_READY (3) that follows re-enables the
     * controller and sets that root GONE. A later STATE_ENDED (4) leaves both as READY left them.
     */
    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        // In every branch, STATE_BUFFERING turns off the PlayerView's own controller and shows the
        // custom controls card. STATE_READY turns the controller back on and hides the card. Any
        // other state changes nothing.
        switch (this.action) {
            case 0:
                // The cast runs before the state is checked. A host of another class therefore
                // throws ClassCastException on the first state change, even one that is then
                // ignored.
                ChooseOptionsActivity chooseOptionsActivity = (ChooseOptionsActivity) this.host;
                // States other than buffering and ready return here with both views untouched.
                if (playbackState != Player.STATE_BUFFERING) {
                    if (playbackState == Player.STATE_READY) {
                        // Reading the binding before the activity has assigned it throws
                        // UninitializedPropertyAccessException naming bindingChooseOptions. The
                        // throw null after it is not reached.
                        ChooseOptionsBinding optionsBinding = chooseOptionsActivity.binding;
                        if (optionsBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingChooseOptions");
                            throw null;
                        }
                        ((PlayerView) optionsBinding.playerView).setUseController(true);
                        // The binding is fetched and checked a second time for the second view
                        // instead of reusing optionsBinding. Both reads come from the same
                        // activity field.
                        ChooseOptionsBinding optionsBinding2 = chooseOptionsActivity.binding;
                        if (optionsBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingChooseOptions");
                            throw null;
                        }
                        ((PlayerLoadingBinding) optionsBinding2.playerLoading).root.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                // Only STATE_BUFFERING reaches this point.
                ChooseOptionsBinding optionsBinding3 = chooseOptionsActivity.binding;
                if (optionsBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingChooseOptions");
                    throw null;
                }
                ((PlayerView) optionsBinding3.playerView).setUseController(false);
                ChooseOptionsBinding optionsBinding4 = chooseOptionsActivity.binding;
                if (optionsBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingChooseOptions");
                    throw null;
                }
                ((PlayerLoadingBinding) optionsBinding4.playerLoading).root.setVisibility(View.VISIBLE);
                return;
            case 1:
                // Code 1 runs the same steps on CompressVideoActivity. An unset binding is
                // reported as bindingCompressVideo.
                CompressVideoActivity compressVideoActivity = (CompressVideoActivity) this.host;
                if (playbackState != Player.STATE_BUFFERING) {
                    if (playbackState == Player.STATE_READY) {
                        // The compress binding, like the choose and convert ones, needs casts to
                        // PlayerView and PlayerLoadingBinding. A field of another class would
                        // throw ClassCastException.
                        CompressVideoBinding compressBinding = compressVideoActivity.binding;
                        if (compressBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingCompressVideo");
                            throw null;
                        }
                        ((PlayerView) compressBinding.playerView).setUseController(true);
                        CompressVideoBinding compressBinding2 = compressVideoActivity.binding;
                        if (compressBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingCompressVideo");
                            throw null;
                        }
                        ((PlayerLoadingBinding) compressBinding2.playerLoading).root.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                CompressVideoBinding compressBinding3 = compressVideoActivity.binding;
                if (compressBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingCompressVideo");
                    throw null;
                }
                ((PlayerView) compressBinding3.playerView).setUseController(false);
                CompressVideoBinding compressBinding4 = compressVideoActivity.binding;
                if (compressBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingCompressVideo");
                    throw null;
                }
                ((PlayerLoadingBinding) compressBinding4.playerLoading).root.setVisibility(View.VISIBLE);
                return;
            case 2:
                // Code 2 runs the same steps on ConvertVideoActivity, with bindingConvertVideo
                // named when its binding is unset.
                ConvertVideoActivity convertVideoActivity = (ConvertVideoActivity) this.host;
                if (playbackState != Player.STATE_BUFFERING) {
                    if (playbackState == Player.STATE_READY) {
                        ConvertVideoBinding convertBinding = convertVideoActivity.binding;
                        if (convertBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingConvertVideo");
                            throw null;
                        }
                        ((PlayerView) convertBinding.playerView).setUseController(true);
                        ConvertVideoBinding convertBinding2 = convertVideoActivity.binding;
                        if (convertBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingConvertVideo");
                            throw null;
                        }
                        ((PlayerLoadingBinding) convertBinding2.playerLoading).root.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                ConvertVideoBinding convertBinding3 = convertVideoActivity.binding;
                if (convertBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingConvertVideo");
                    throw null;
                }
                ((PlayerView) convertBinding3.playerView).setUseController(false);
                ConvertVideoBinding convertBinding4 = convertVideoActivity.binding;
                if (convertBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingConvertVideo");
                    throw null;
                }
                ((PlayerLoadingBinding) convertBinding4.playerLoading).root.setVisibility(View.VISIBLE);
                return;
            case 3:
                // The resize binding exposes playerView and playerLoading directly, so no casts are needed
                // to reach them.
                ResizeVideoActivity resizeVideoActivity = (ResizeVideoActivity) this.host;
                // Code 3 follows the same buffering and ready rules as codes 0 to 2. Only the
                // binding type differs.
                if (playbackState != Player.STATE_BUFFERING) {
                    if (playbackState == Player.STATE_READY) {
                        ResizeVideoBinding resizeBinding = resizeVideoActivity.binding;
                        if (resizeBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingResizeVideo");
                            throw null;
                        }
                        // setUseController is called on the field's own declared type, so this
                        // branch has no view cast that could fail.
                        resizeBinding.playerView.setUseController(true);
                        ResizeVideoBinding resizeBinding2 = resizeVideoActivity.binding;
                        if (resizeBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingResizeVideo");
                            throw null;
                        }
                        resizeBinding2.playerLoading.root.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                ResizeVideoBinding resizeBinding3 = resizeVideoActivity.binding;
                if (resizeBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingResizeVideo");
                    throw null;
                }
                resizeBinding3.playerView.setUseController(false);
                ResizeVideoBinding resizeBinding4 = resizeVideoActivity.binding;
                if (resizeBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingResizeVideo");
                    throw null;
                }
                resizeBinding4.playerLoading.root.setVisibility(View.VISIBLE);
                return;
            default:
                // Every code outside 0 to 3, such as 4 or -1, lands here and treats host as a
                // TrimVideoActivity.
                TrimVideoActivity trimVideoActivity = (TrimVideoActivity) this.host;
                if (playbackState != Player.STATE_BUFFERING) {
                    if (playbackState == Player.STATE_READY) {
                        // An unset binding throws with the property name bindingTrimVideo.
                        TrimVideoBinding trimBinding = trimVideoActivity.binding;
                        if (trimBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingTrimVideo");
                            throw null;
                        }
                        trimBinding.playerView.setUseController(true);
                        TrimVideoBinding trimBinding2 = trimVideoActivity.binding;
                        if (trimBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bindingTrimVideo");
                            throw null;
                        }
                        trimBinding2.playerLoading.root.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                TrimVideoBinding trimBinding3 = trimVideoActivity.binding;
                if (trimBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingTrimVideo");
                    throw null;
                }
                trimBinding3.playerView.setUseController(false);
                TrimVideoBinding trimBinding4 = trimVideoActivity.binding;
                if (trimBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindingTrimVideo");
                    throw null;
                }
                // Only a later STATE_READY callback hides this view again. STATE_IDLE or
                // STATE_ENDED in between leave it shown.
                trimBinding4.playerLoading.root.setVisibility(View.VISIBLE);
                return;
        }
    }
}
