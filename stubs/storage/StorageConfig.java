// Stand-in for the data-transport event-store settings.
package storage;

public final class StorageConfig {
    public static final StorageConfig DEFAULT = new StorageConfig();
}
