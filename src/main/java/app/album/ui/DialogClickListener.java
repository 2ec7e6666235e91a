/*
 * Handles clicks for two different dialogs, chosen by kind. Kind 0 is the save button of the
 * rename dialog: it checks the typed name, renames the file on disk and updates the SavedVideo and
 * the list. Any other kind applies a chosen media track to a player and closes the settings
 * window. The four fields are plain Objects that are cast differently in each branch, so a caller
 * must pass the right types in the right slots for its kind.
 */
package app.album.ui;

import kotlin.text.StringsKt;

import android.app.Dialog;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;

import com.google.common.collect.ImmutableList;

import java.io.File;

import playercontrol.TrackInformation;
import playercontrol.TrackSelectionAdapter;

import app.binding.TaggedCallback;

import model.SavedVideo;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final Object dialog;
    public final Object host;
    public final int kind;
    public final Object owner;
    public final Object target;

    /**
     * For kind 0: owner is a TaggedCallback whose target is the name EditText, target is the
     * SavedVideo, host is the VideoListAdapter and dialog is the Dialog. Otherwise: owner is a
     * TrackSelectionAdapter, target is the Player, host is the TrackGroup and dialog is the
     * TrackInformation. Mismatched arguments fail with ClassCastException only when the button is
     * clicked.
     */
    public DialogClickListener(Object owner, Object target, Object host, Object dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.host = host;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object dialog = this.dialog;
        Object host = this.host;
        Object target = this.target;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                // Renames the video file, appending ".mp4" when the name lacks it
                String name = StringsKt.trim(((EditText) ((TaggedCallback) owner).target).getText().toString()).toString();
                // A blank name shows a message and leaves the dialog open so the user can try
                // again.
                if (StringsKt.isBlank(name)) {
                    VideoListAdapter adapter = (VideoListAdapter) host;
                    String message = adapter.context.getString(2131951936);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    adapter.showMessage(message);
                    return;
                }
                SavedVideo savedVideo = (SavedVideo) target;
                Uri uri = savedVideo.uri;
                // With no uri or no path the click returns silently and the dialog stays open.
                if (uri != null) {
                    String path = uri.getPath();
                    if (path != null) {
                        File file = new File(path);
                        // The check is case-sensitive, so "clip" becomes "clip.mp4" and "clip.MP4"
                        // becomes "clip.MP4.mp4".
                        if (!StringsKt.endsWith(name, ".mp4", false)) {
                            name = name.concat(".mp4");
                        }
                        // The new file stays in the original file's directory; only its name
                        // changes.
                        File renamedFile = new File(file.getParent(), name);
                        VideoListAdapter adapter = (VideoListAdapter) host;
                        // renameTo reports failure by returning false rather than by throwing.
                        // That case falls through to the failure message and leaves the dialog
                        // open.
                        if (file.renameTo(renamedFile)) {
                            // The title and uri change only after the disk rename succeeds, so the
                            // list never points at a file that does not exist.
                            savedVideo.title = name;
                            savedVideo.uri = Uri.fromFile(renamedFile);
                            // Scanning the new path makes the media store pick up the renamed
                            // file.
                            MediaScannerConnection.scanFile(adapter.context, new String[]{renamedFile.getAbsolutePath()}, null, null);
                            adapter.notifyDataSetChanged();
                            ((Dialog) dialog).dismiss();
                            String successMessage = adapter.context.getString(2131952057);
                            Intrinsics.checkNotNullExpressionValue(successMessage, "getString(...)");
                            adapter.showMessage(successMessage);
                            return;
                        }
                        String failureMessage = adapter.context.getString(2131952056);
                        Intrinsics.checkNotNullExpressionValue(failureMessage, "getString(...)");
                        adapter.showMessage(failureMessage);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Applies the chosen track as an override, then closes the window
                TrackSelectionAdapter adapter = (TrackSelectionAdapter) owner;
                Player player = (Player) target;
                // If the player does not allow track selection changes, nothing is applied and the
                // settings window stays open.
                if (player.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
                    TrackSelectionParameters parameters = player.getTrackSelectionParameters();
                    TrackSelectionParameters.Builder builder = parameters.buildUpon();
                    TrackInformation track = (TrackInformation) dialog;
                    // The override selects a single track, by its index within the given group.
                    ImmutableList<Integer> indices = ImmutableList.of(track.trackIndex);
                    TrackSelectionOverride trackOverride = new TrackSelectionOverride((TrackGroup) host, indices);
                    TrackGroup group = trackOverride.mediaTrackGroup;
                    // Clearing every override of this track type first means that, after the next
                    // line, the new override is the only one for that type.
                    builder.clearOverridesOfType(group.type);
                    builder.addOverride(trackOverride);
                    // The track type is turned back on in case it had been disabled, since an
                    // override on a disabled type would have no effect.
                    builder.setTrackTypeDisabled(track.trackGroup.getType(), false);
                    player.setTrackSelectionParameters(builder.build());
                    String trackName = track.trackName;
                    // Only kind 0 writes the chosen track's name into slot 1 of the settings
                    // subtexts; other kinds apply the track without updating any label.
                    switch (adapter.kind) {
                        case 0:
                            adapter.audioControlView.settingsAdapter.subTexts[1] = trackName;
                            break;
                        default:
                            break;
                    }
                    adapter.controlView.settingsWindow.dismiss();
                }
                return;
        }
    }
}
