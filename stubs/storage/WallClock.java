// Stand-in for data-transport's wall clock of the event store (kind picks which).
package storage;

public final class WallClock {
    public final int kind;

    public WallClock(int kind) {
        this.kind = kind;
    }
}
