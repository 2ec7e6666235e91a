// Stand-in for a provider of the event-store schema.
package inject;

public interface SchemaProvider {
    Object get();
}
