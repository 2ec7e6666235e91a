// Stand-in for an obfuscated library internal named by app.callbacks.ProgressCallback's non-FFmpeg kinds (never run by a job): called members only.
package n0;

public final class h_2 {
}
