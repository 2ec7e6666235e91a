// Stand-in for an obfuscated library internal named by app.callbacks.ProgressCallback's non-FFmpeg kinds (never run by a job): called members only.
package u;

public final class e_2 {
    public final long id;
    public final n0.h_2 completer;

    public e_2(long id, n0.h_2 completer) {
        this.id = id;
        this.completer = completer;
    }
}
