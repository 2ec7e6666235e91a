// Stand-in for an image-request size callback.
package app.request;

public interface SizeReadyCallback {
    void onSizeReady(int width, int height);
}
