// Stand-in for a renamed provider of the event-store schema.
package inject;

public interface SchemaProvider {
    Object get();
}
