// Stand-in for Media3's renamed TrackSelectionParameters.Builder: a = clearOverridesOfType,
// s = the overrides, d = enable a track type.
package D1;

import androidx.media3.common.TrackSelectionParameters;

import java.util.HashMap;

public final class j {
    public final TrackSelectionParameters.Builder builder;
    public final HashMap<j1.Q_2, j1.S_2> s = new HashMap<>();

    public j(k_2 parameters) {
        this.builder = parameters.parameters.buildUpon();
    }

    public final j a(int trackType) {
        builder.clearOverridesOfType(trackType);
        return this;
    }

    public final j d(int trackType) {
        builder.setTrackTypeDisabled(trackType, false);
        return this;
    }
}
