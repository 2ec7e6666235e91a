// Stand-in for an ads SDK parcelable of a width and a height.
package app.ads;

public final class SizePair extends SafeParcel {
    public final int width;
    public final int height;

    public SizePair(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
