// Stand-in for a renamed payload transformer (kind picks which).
package callbacks;

public final class Converter {
    public final int kind;

    public Converter(int kind) {
        this.kind = kind;
    }
}
