// Stand-in for an ads SDK parcelable: a range start, a kind and a label.
package app.ads;

public final class RangeInfo extends SafeParcel {
    public final int rangeStart;
    public final int kind;
    public final String label;

    public RangeInfo(int rangeStart, int kind, String label) {
        this.rangeStart = rangeStart;
        this.kind = kind;
        this.label = label;
    }
}
