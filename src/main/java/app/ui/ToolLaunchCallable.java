package app.ui;

import com.soldenor.resizevideo.converter.presentation.ui.activities.ImportVideoActivity;

import app.tools.ToolType;

import java.util.concurrent.Callable;

/**
 * Opens the tool chosen by an ad-gated card click. type 0 is TRIM, 1 is COMPRESS, 2 is CONVERT and
 * anything else is RESIZE.
 */
public final class ToolLaunchCallable implements Callable {
    public final int type;
    public final ToolsFragment fragment;

    public ToolLaunchCallable(ToolsFragment toolsFragment, int type) {
        this.type = type;
        this.fragment = toolsFragment;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.type) {
            case 0:
                // Set before opening, so VideosTabHandler later sends the picked video
                // straight to this tool's editor rather than to the chooser. That handler clears
                // the flag again.
                ImportVideoActivity.isAdShown = true;
                this.fragment.openTool(ToolType.TRIM);
                return null;
            case 1:
                ImportVideoActivity.isAdShown = true;
                this.fragment.openTool(ToolType.COMPRESS);
                return null;
            case 2:
                ImportVideoActivity.isAdShown = true;
                this.fragment.openTool(ToolType.CONVERT);
                return null;
            default:
                ImportVideoActivity.isAdShown = true;
                this.fragment.openTool(ToolType.RESIZE);
                return null;
        }
    }
}
