// Stand-in for an ads SDK parcelable of one token.
package app.ads;

public final class TokenHolder extends SafeParcel {
    public static final ParcelCreator CREATOR = new ParcelCreator(6);
    public final String token;

    public TokenHolder(String token) {
        this.token = token;
    }
}
