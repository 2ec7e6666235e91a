// Stand-in for an ads SDK parcelable of one count.
package app.ads;

public final class CountHolder extends SafeParcel {
    public final int count;

    public CountHolder(int count) {
        this.count = count;
    }
}
