// Stand-in for a payload transformer (kind picks which).
package callbacks;

public final class Converter {
    public final int kind;

    public Converter(int kind) {
        this.kind = kind;
    }
}
