// Stand-in for an ads SDK parcelable of one int.
package app.ads;

public final class SingleIntHolder extends SafeParcel {
    public final int value;

    public SingleIntHolder(int value) {
        this.value = value;
    }
}
