// Stand-in for data-transport's uptime clock of the event store (kind picks which).
package storage;

public final class UptimeClock {
    public final int kind;

    public UptimeClock(int kind) {
        this.kind = kind;
    }
}
