// Stand-in for an obfuscated library internal named by app.callbacks.ProgressCallback's non-FFmpeg kinds (never run by a job): called members only.
package n0;

public interface i {
    Object s(h_2 completer);
}
