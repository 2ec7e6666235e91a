// Stand-in for Firebase Remote Config's settings (builder): a is the minimum fetch interval in seconds.
package I1;

public final class s_2 {
    public final int kind;
    public long a;

    public s_2(int kind) {
        this.kind = kind;
    }
}
