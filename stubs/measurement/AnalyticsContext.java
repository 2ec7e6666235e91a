// Stand-in for the analytics context: its measurement owner and a worker handler.
package measurement;

import android.os.Handler;
import android.os.Looper;

public final class AnalyticsContext {
    public final Measurement measurement;
    public final Handler worker = new Handler(Looper.getMainLooper());

    public AnalyticsContext(Measurement measurement) {
        this.measurement = measurement;
    }

    public Handler getWorker() {
        return worker;
    }
}
