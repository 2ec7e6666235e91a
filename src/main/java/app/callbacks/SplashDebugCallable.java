/*
 * Callable that reads SplashActivity.adsDisabled into a local variable and returns null.
 */
package app.callbacks;

import com.soldenor.resizevideo.converter.presentation.ui.activities.SplashActivity;

import java.util.concurrent.Callable;

public final class SplashDebugCallable implements Callable {
    @Override // java.util.concurrent.Callable
    public final Object call() {
        boolean z = SplashActivity.adsDisabled;
        return null;
    }
}
