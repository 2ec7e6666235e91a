// Stand-in for the renamed data-transport event-store schema.
package storage;

public final class StorageSchema {
}
