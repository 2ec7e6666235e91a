// Stand-in for an ads SDK parcelable: a version, flags, a time and a text.
package app.ads;

public final class PairWithLong extends SafeParcel {
    public final int version;
    public final int flags;
    public final long time;
    public final String text;

    public PairWithLong(int version, int flags, long time, String text) {
        this.version = version;
        this.flags = flags;
        this.time = time;
        this.text = text;
    }
}
