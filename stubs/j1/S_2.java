// Stand-in for Media3's renamed TrackSelectionOverride: a group (a) and the chosen track indices.
package j1;

public final class S_2 {
    public final Q_2 a;
    public final collect.S_2 indices;

    public S_2(Q_2 group, collect.S_2 indices) {
        this.a = group;
        this.indices = indices;
    }
}
