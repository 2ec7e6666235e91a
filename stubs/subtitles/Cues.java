// Stand-in for renamed Media3 CuesWithTiming: cues with their start and duration.
package subtitles;

import java.util.List;

public final class Cues {
    public final long startTimeUs;
    public final long durationUs;
    public final List cues;

    public Cues(long startTimeUs, long durationUs, List cues) {
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        this.cues = cues;
    }
}
