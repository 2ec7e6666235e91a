package collect;

import com.google.android.gms.internal.ads.Ku;

import java.util.Objects;

public final class SetBuilder extends Ku {
    public SetBuilder(int i, int i2) {
        super(i, i2);
    }

    @Override
    public final Ku c(Object obj) {
        // Rejects null with NullPointerException before anything is stored.
        obj.getClass();
        a(obj);
        return this;
    }

    public final ImmutableSet build() {
        ImmutableSet immutableSet;
        int i = this.b;
        if (i != 0) {
            if (i != 1) {
                // construct moves the unique elements to the front of the array and nulls the
                // rest. b is then reset to the deduplicated size.
                immutableSet = ImmutableSet.construct(i, this.a);
                this.b = immutableSet.size();
                this.c = true;
            } else {
                Object obj = this.a[0];
                Objects.requireNonNull(obj);
                immutableSet = new SingletonImmutableSet(obj);
            }
        } else {
            immutableSet = RegularImmutableSet.EMPTY;
        }
        return immutableSet;
    }
}
