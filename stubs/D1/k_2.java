// Stand-in for Media3's renamed TrackSelectionParameters: wraps the real ones.
package D1;

import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;

public final class k_2 {
    public final TrackSelectionParameters parameters;

    public k_2(TrackSelectionParameters parameters) {
        this.parameters = parameters;
    }

    public k_2(j builder) {
        for (j1.S_2 override : builder.s.values()) {
            builder.builder.addOverride(new TrackSelectionOverride(override.a.group, override.indices.list));
        }
        this.parameters = builder.builder.build();
    }
}
