// Stand-in for the analytics measurement service: its context, logger, prefs, link validator and event recorder.
package measurement;

import android.content.Context;
import android.os.Bundle;

import linking.LinkValidator;

public final class Measurement {
    public final Context context;
    public final MeasurementLogger logger = new MeasurementLogger();
    public final MeasurementPrefs prefs;
    public final LinkValidator linkValidator = new LinkValidator(this);
    public final EventRecorder eventRecorder = new EventRecorder();

    public Measurement(Context context) {
        this.context = context;
        this.prefs = new MeasurementPrefs(context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0));
    }

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void ensureLogger(MeasurementLogger logger) {
        ensureInitialized(logger);
    }

    public final class EventRecorder {
        public void recordEvent(String origin, String name, Bundle params) {
            logger.verbose.logWithTriple("Logging event", origin, name, params);
        }
    }
}
