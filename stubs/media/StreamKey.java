// Stand-in for the renamed Media3 StreamKey: period, group and stream index, ordered in that order;
// the no-argument key (-1, -1, -1) is the end marker.
package media;

public final class StreamKey implements Comparable<StreamKey> {
    public final int periodIndex;
    public final int groupIndex;
    public final int streamIndex;

    public StreamKey() {
        this(-1, -1, -1);
    }

    public StreamKey(int periodIndex, int groupIndex, int streamIndex) {
        this.periodIndex = periodIndex;
        this.groupIndex = groupIndex;
        this.streamIndex = streamIndex;
    }

    @Override
    public int compareTo(StreamKey other) {
        int result = Integer.compare(periodIndex, other.periodIndex);
        if (result == 0) {
            result = Integer.compare(groupIndex, other.groupIndex);
        }
        return result != 0 ? result : Integer.compare(streamIndex, other.streamIndex);
    }
}
