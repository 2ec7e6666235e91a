// Stand-in for a renamed fixed value handed out by a value callback.
package values;

public final class FixedValue {
    public final Object value;

    public FixedValue(Object value) {
        this.value = value;
    }
}
