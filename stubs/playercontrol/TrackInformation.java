// Stand-in for Media3 UI's track row of PlayerControlView's settings menu (a private class there): its group,
// track index and name.
package playercontrol;

import androidx.media3.common.Tracks;

public final class TrackInformation {
    public final Tracks.Group trackGroup;
    public final int trackIndex;
    public final String trackName;

    public TrackInformation(Tracks.Group trackGroup, int trackIndex, String trackName) {
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.trackName = trackName;
    }
}
