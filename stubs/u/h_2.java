// Stand-in for an obfuscated library internal named by app.callbacks.ProgressCallback's non-FFmpeg kinds (never run by a job): called members only.
package u;

public final class h_2 {
    private final java.util.List<e_2> listeners = new java.util.ArrayList<>();

    public void k(e_2 listener) {
        listeners.add(listener);
    }
}
