// Stand-in for the data-transport event store: its clocks, settings, schema and package name.
package storage;

import lazy.LazyValue;

public final class Storage {
    public final WallClock wallClock;
    public final UptimeClock uptimeClock;
    public final StorageConfig config;
    public final StorageSchema schema;
    public final LazyValue packageName;

    public Storage(WallClock wallClock, UptimeClock uptimeClock, StorageConfig config, StorageSchema schema, LazyValue packageName) {
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.config = config;
        this.schema = schema;
        this.packageName = packageName;
    }
}
