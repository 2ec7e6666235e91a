// Stand-in for an obfuscated library internal named by app.callbacks.ProgressCallback's non-FFmpeg kinds (never run by a job): called members only.
package x4;

public interface e_2 {
    Object apply_2(Object value);
}
