// Stand-in for a renamed holder of CEA-608 initialization bytes.
package mediautil;

public final class Cea608Constants {
    public static final byte[] bytes = new byte[0];
}
