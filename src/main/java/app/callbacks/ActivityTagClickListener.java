/*
 * Click listener whose effect is chosen by an integer code fixed when it is built. For codes 0 to
 * 11, onClick reads one static member of a different activity class into a local variable and then
 * returns. Any other code returns at once. The clicked view is never consulted, so one instance
 * gives the same result on every view it is attached to.
 */
package app.callbacks;

import android.view.View;

import com.soldenor.resizevideo.converter.presentation.ui.activities.ChooseOptionsActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.CompressVideoActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.ConvertVideoActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.DrawerActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.FetchedSavedVideos;
import com.soldenor.resizevideo.converter.presentation.ui.activities.ImportVideoActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.MainActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.OnBoardingActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.ResizeVideoActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.SavedVideosActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.TrimVideoActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.VideoPlayerActivity;

import importbinding.ImportVideoBinding;

public final class ActivityTagClickListener implements View.OnClickListener {
    /**
     * The selector for onClick. It is final, so it stays the value passed to the constructor for
     * the listener's whole life.
     */
    public final int action;

    public ActivityTagClickListener(int action) {
        this.action = action;
    }

    private final void handleClick(View view) {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

                    // Example: a listener built with 8 reads ResizeVideoActivity.DEFAULT_VALUE,
                    // and one built with 7 reads OnBoardingActivity.openedFrom, a String that is
                    // only held and not dereferenced, so a null there raises nothing.
                    switch (action) {
                        case 0:
                            int i = ChooseOptionsActivity.INITIAL_MODE;
                            return;
                        case 1:
                            int i2 = CompressVideoActivity.defaultIndex;
                            return;
                        case 2:
                            int i3 = ConvertVideoActivity.defaultIndex;
                            return;
                        case 3:
                            int i4 = DrawerActivity.DEFAULT_FLAG;
                            return;
                        case 4:
                            int i5 = FetchedSavedVideos.DEFAULT_CODE;
                            return;
                        case 5:
                            // Unlike the other branches, this reads an ImportVideoBinding object rather
                            // than a flag or number.
                            ImportVideoBinding binding = ImportVideoActivity.binding;
                            return;
                        case 6:
                            boolean z = MainActivity.DEFAULT_FLAG;
                            return;
                        case 7:
                            String str = OnBoardingActivity.openedFrom;
                            return;
                        case 8:
                            int i7 = ResizeVideoActivity.DEFAULT_VALUE;
                            return;
                        case 9:
                            int i8 = SavedVideosActivity.DEFAULT_CODE;
                            return;
                        case 10:
                            int i9 = TrimVideoActivity.DEFAULT_STATE;
                            return;
                        case 11:
                            int i10 = VideoPlayerActivity.DEFAULT_CODE;
                            return;
                        // Codes below 0 or above 11, such as -1 or 12, land here and return
                        // without reading any activity.
                        default:
                            return;
                    }

        }
    }
