// Stand-in for a DASH manifest: its timing fields and periods.
package manifest;

import java.util.List;

public final class StreamManifest {
    public final long availabilityStartTimeMs;
    public final long durationMs;
    public final long minBufferTimeMs;
    public final boolean dynamic;
    public final long minUpdatePeriodMs;
    public final long timeShiftBufferDepthMs;
    public final long suggestedPresentationDelayMs;
    public final long publishTimeMs;
    public final Object programInformation;
    public final Object utcTiming;
    public final Object serviceDescription;
    public final Object location;
    public final List periods;

    public StreamManifest(long availabilityStartTimeMs, long durationMs, long minBufferTimeMs, boolean dynamic, long minUpdatePeriodMs,
            long timeShiftBufferDepthMs, long suggestedPresentationDelayMs, long publishTimeMs, Object programInformation,
            Object utcTiming, Object serviceDescription, Object location, List periods) {
        this.availabilityStartTimeMs = availabilityStartTimeMs;
        this.durationMs = durationMs;
        this.minBufferTimeMs = minBufferTimeMs;
        this.dynamic = dynamic;
        this.minUpdatePeriodMs = minUpdatePeriodMs;
        this.timeShiftBufferDepthMs = timeShiftBufferDepthMs;
        this.suggestedPresentationDelayMs = suggestedPresentationDelayMs;
        this.publishTimeMs = publishTimeMs;
        this.programInformation = programInformation;
        this.utcTiming = utcTiming;
        this.serviceDescription = serviceDescription;
        this.location = location;
        this.periods = periods;
    }

    public Period getPeriod(int index) {
        return (Period) periods.get(index);
    }

    /** Start of the next period less this one's start; for the last, the total duration less its start (unknown stays unknown). */
    public long getPeriodDurationMs(int index) {
        if (index == periods.size() - 1) {
            return durationMs == -9223372036854775807L ? -9223372036854775807L : durationMs - getPeriod(index).startMs;
        }
        return getPeriod(index + 1).startMs - getPeriod(index).startMs;
    }
}
