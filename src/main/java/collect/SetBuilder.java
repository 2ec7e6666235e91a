package collect;

import java.util.Objects;

public final class SetBuilder extends ArrayBasedBuilder {
    public SetBuilder(int i, int i2) {
        super(i, i2);
    }

    @Override
    public final ArrayBasedBuilder add(Object obj) {
        // Rejects null with NullPointerException before anything is stored.
        obj.getClass();
        addElement(obj);
        return this;
    }

    public final ImmutableSet build() {
        ImmutableSet immutableSet;
        int i = this.size;
        if (i != 0) {
            if (i != 1) {
                // construct moves the unique elements to the front of the array and nulls the
                // rest. size is then reset to the deduplicated size.
                immutableSet = ImmutableSet.construct(i, this.contents);
                this.size = immutableSet.size();
                this.forceCopy = true;
            } else {
                Object obj = this.contents[0];
                Objects.requireNonNull(obj);
                immutableSet = new SingletonImmutableSet(obj);
            }
        } else {
            immutableSet = RegularImmutableSet.EMPTY;
        }
        return immutableSet;
    }
}
