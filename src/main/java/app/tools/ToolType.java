package app.tools;

/**
 * The editing tools, in the order ConversionTypeMap maps to editor screens.
 */
public enum ToolType {
    RESIZE,
    TRIM,
    CONVERT,
    COMPRESS
}
