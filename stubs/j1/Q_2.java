// Stand-in for Media3's renamed TrackGroup: the real group and its type (c).
package j1;

import androidx.media3.common.TrackGroup;

public final class Q_2 {
    public final TrackGroup group;
    public final int c;

    public Q_2(TrackGroup group) {
        this.group = group;
        this.c = group.type;
    }
}
