// Stand-in for the renamed data-transport event store: its clocks, settings, schema and package name.
package storage;

import lazy.LazyProvider;
import tasks.TaskFactory;
import tasks.TaskSupplier;

public final class Storage {
    public final TaskSupplier wallClock;
    public final TaskFactory uptimeClock;
    public final StorageConfig config;
    public final StorageSchema schema;
    public final LazyProvider packageName;

    public Storage(TaskSupplier wallClock, TaskFactory uptimeClock, StorageConfig config, StorageSchema schema, LazyProvider packageName) {
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.config = config;
        this.schema = schema;
        this.packageName = packageName;
    }
}
