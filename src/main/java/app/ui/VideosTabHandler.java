/*
 * Adapter callback for the videos list, with two roles picked by index: index 0 takes a video URI
 * and opens the next screen, any other index takes a list position and removes that video. Opening
 * depends on two static fields of ImportVideoActivity: when isAdShown is true the editor for
 * userSelected opens directly and the flag is cleared, otherwise the options chooser opens.
 * Removal changes the fragment's shared videos list and tells the adapter which row went away.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;

import app.album.ui.VideoListAdapter;
import app.tools.ToolType;
import com.soldenor.resizevideo.converter.presentation.ui.activities.ChooseOptionsActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.CompressVideoActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.ConvertVideoActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.ImportVideoActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.ResizeVideoActivity;
import com.soldenor.resizevideo.converter.presentation.ui.activities.TrimVideoActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VideosTabHandler implements Function1 {
    /**
     * 0 selects the open-video role; VideosFragment passes 1 for removal, though any non-zero
     * value takes that path.
     */
    public final int index;
    public final VideosFragment fragment;

    public VideosTabHandler(VideosFragment videosFragment, int index) {
        this.index = index;
        this.fragment = videosFragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.index) {
            case 0:
                Uri uri = (Uri) value;
                Intrinsics.checkNotNullParameter(uri, "uri");
                VideosFragment videosFragment = this.fragment;
                if (ImportVideoActivity.isAdShown) {
                    // A tool was chosen beforehand: open its editor directly
                    ToolType selectedTool = ImportVideoActivity.userSelected;
                    Intent intent = null;
                    // With userSelected null, or a ToolType outside these four, intent stays null:
                    // nothing starts, yet isAdShown is still cleared below.
                    if (selectedTool != null) {
                        // For instance userSelected TRIM with a picked URI starts
                        // TrimVideoActivity carrying the URI string under video_for_editing.
                        switch (selectedTool) {
                            case RESIZE:
                                intent = new Intent(videosFragment.requireContext(), ResizeVideoActivity.class);
                                break;
                            case TRIM:
                                intent = new Intent(videosFragment.requireContext(), TrimVideoActivity.class);
                                break;
                            case CONVERT:
                                intent = new Intent(videosFragment.requireContext(), ConvertVideoActivity.class);
                                break;
                            case COMPRESS:
                                intent = new Intent(videosFragment.requireContext(), CompressVideoActivity.class);
                                break;
                        }
                    }
                    if (intent != null) {
                        intent.putExtra("video_for_editing", uri.toString());
                    }
                    if (intent != null) {
                        videosFragment.startActivity(intent);
                    }
                    // Cleared after each direct open, so the next pick falls back to the chooser
                    // unless a tool is launched again first.
                    ImportVideoActivity.isAdShown = false;
                } else {
                    Intent optionsIntent = new Intent(videosFragment.requireContext(), ChooseOptionsActivity.class);
                    // The chooser receives the URI as a string under its own extra key, distinct
                    // from the editor key above.
                    optionsIntent.putExtra("video_uri_choose_options", uri.toString());
                    videosFragment.startActivity(optionsIntent);
                }
                return Unit.INSTANCE;
            default:
                int position = ((Integer) value).intValue();
                VideosFragment fragment = this.fragment;
                // position must be a valid index into videos, or remove throws
                // IndexOutOfBoundsException. The list changes before the adapter check, so a null
                // adapter still leaves the item removed.
                fragment.videos.remove(position);
                VideoListAdapter videoListAdapter = fragment.videoAdapter;
                if (videoListAdapter != null) {
                    // Notifies only the removed row, so RecyclerView can animate it and shift
                    // later rows without rebinding everything.
                    videoListAdapter.notifyItemRemoved(position);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("videoAdapter");
                throw null;
        }
    }
}
