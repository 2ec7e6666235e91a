// Stand-in for the data-transport destination (the default backend).
package backend;

public final class Destination {
    public static final Destination INSTANCE = new Destination();
}
