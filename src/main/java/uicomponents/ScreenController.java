package uicomponents;

/**
 * Screen-size step of the record screen's onCreate. It is given no window or view, so there is
 * nothing for it to size.
 */
public final class ScreenController {
    public final void controlScreenSize() {
    }
}
