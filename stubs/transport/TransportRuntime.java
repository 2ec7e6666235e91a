// Stand-in for the Firebase data-transport runtime. There is no transport service here: initialize() fails, so callers take their "transport unavailable" path.
package transport;

public final class TransportRuntime {
    public Clock eventClock;
    public Clock uptimeClock;
    public Object scheduler;

    public interface Clock {
        long getTime();
    }

    public static void initialize(android.content.Context context) {
        throw new IllegalStateException("No data-transport runtime in this build");
    }

    public static TransportRuntime getInstance() {
        throw new IllegalStateException("No data-transport runtime in this build");
    }

    public TransportRuntime newFactory(Object destination) {
        return this;
    }

    public <T> T getTransport(String name, Object encoding, Object transformer) {
        throw new IllegalStateException("No data-transport runtime in this build");
    }
}
