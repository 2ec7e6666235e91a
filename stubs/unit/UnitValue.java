// Stand-in for kotlin.Unit under a renamed name: the single "no value" result.
package unit;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
