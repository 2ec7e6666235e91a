// Stand-in for FFmpegKit's statistics (obfuscated name y3.g_2): f is the processed time in milliseconds.
package y3;

public final class g_2 {
    public final double f;

    public g_2(double f) {
        this.f = f;
    }
}
