package collect;

import java.util.Objects;

public final class SetBuilder extends ArrayBasedBuilder {
    public SetBuilder(int initialCapacity, int unused) {
        super(initialCapacity, unused);
    }

    @Override
    public final ArrayBasedBuilder add(Object element) {
        // Rejects null with NullPointerException before anything is stored.
        element.getClass();
        addElement(element);
        return this;
    }

    public final ImmutableSet build() {
        ImmutableSet immutableSet;
        int size = this.size;
        if (size != 0) {
            if (size != 1) {
                // construct moves the unique elements to the front of the array and nulls the
                // rest. size is then reset to the deduplicated size.
                immutableSet = ImmutableSet.construct(size, this.contents);
                this.size = immutableSet.size();
                this.forceCopy = true;
            } else {
                Object element = this.contents[0];
                Objects.requireNonNull(element);
                immutableSet = new SingletonImmutableSet(element);
            }
        } else {
            immutableSet = RegularImmutableSet.EMPTY;
        }
        return immutableSet;
    }
}
