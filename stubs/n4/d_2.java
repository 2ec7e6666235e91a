// Stand-in for an obfuscated library internal named by app.callbacks.ProgressCallback's non-FFmpeg kinds (never run by a job): called members only.
package n4;

public enum d_2 {
    DEFAULT, VERY_LOW, HIGHEST
}
