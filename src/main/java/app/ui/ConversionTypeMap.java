package app.ui;

import app.tools.ToolType;

/**
 * Maps {@link ToolType} ordinals to the branch numbers used when choosing an editor screen.
 */
public abstract class ConversionTypeMap {
    /**
     * Indexed by ToolType ordinal. The first four constants map to 1 to 4, and any later
     * constant keeps 0, which opens no editor in VideoSelectionHandler.
     */
    public static final int[] positions;

    static {
        int[] map = new int[ToolType.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        positions = map;
    }
}
