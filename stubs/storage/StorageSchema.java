// Stand-in for the data-transport event-store schema.
package storage;

public final class StorageSchema {
}
