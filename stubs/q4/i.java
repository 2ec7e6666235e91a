// Stand-in for an obfuscated library internal named by app.callbacks.ProgressCallback's non-FFmpeg kinds (never run by a job): called members only.
package q4;

public final class i {
    public String a;
    public n4.d_2 c;
}
