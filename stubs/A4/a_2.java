// Stand-in for an obfuscated library internal named by app.callbacks.ProgressCallback's non-FFmpeg kinds (never run by a job): called members only.
package A4;

public final class a_2 {
    public static int a(n4.d_2 priority) {
        return priority.ordinal();
    }
}
