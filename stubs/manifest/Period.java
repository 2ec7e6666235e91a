// Stand-in for a DASH period.
package manifest;

import java.util.List;

public final class Period {
    public final String id;
    public final long startMs;
    public final List adaptationSets;
    public final List eventStreams;

    public Period(String id, long startMs, List adaptationSets, List eventStreams) {
        this.id = id;
        this.startMs = startMs;
        this.adaptationSets = adaptationSets;
        this.eventStreams = eventStreams;
    }
}
