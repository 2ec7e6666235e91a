// Stand-in for an ads SDK parcelable of two strings.
package app.ads;

public final class StringPair extends SafeParcel {
    public static final ParcelCreator CREATOR = new ParcelCreator(0);
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
