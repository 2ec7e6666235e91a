// Stand-in for the renamed kotlin.Unit: the single "no value" result.
package r7;

public final class i {
    public static final i a = new i();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
