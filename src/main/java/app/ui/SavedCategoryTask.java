/*
 * Opens the saved-videos list for one category when called: action 0 gives "Resize", 1 "Compress",
 * 2 "Convert" and any other value "Trim". SavedClickListener creates these tasks and passes them
 * to showAd.
 */
package app.ui;

import java.util.concurrent.Callable;

public final class SavedCategoryTask implements Callable {
    public final int action;
    public final SavedVideosFragment fragment;

    public SavedCategoryTask(SavedVideosFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object call() {
        // These numbers differ from SavedClickListener's own actions, which are remapped before
        // reaching here.
        switch (this.action) {
            case 0:
                this.fragment.openSavedCategory("Resize");
                return null;
            case 1:
                this.fragment.openSavedCategory("Compress");
                return null;
            case 2:
                this.fragment.openSavedCategory("Convert");
                return null;
            default:
                this.fragment.openSavedCategory("Trim");
                return null;
        }
    }
}
