// Stand-in for the Guava helpers (Hashing.smear, Sets.equalsImpl/hashCodeImpl) the collect classes call.
package collect;

import java.util.Set;

public final class CollectionSupport {
    public static int smear(int hashCode) {
        return 461845907 * Integer.rotateLeft(hashCode * -862048943, 15);
    }

    public static boolean setEquals(Set set, Object obj) {
        if (set == obj) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        Set other = (Set) obj;
        // Guava's equalsImpl turns a NullPointerException or ClassCastException from containsAll
        // into false; here they propagate.
        return set.size() == other.size() && set.containsAll(other);
    }

    public static int setHashCode(Set set) {
        int hashCode = 0;
        for (Object o : set) {
            hashCode += o != null ? o.hashCode() : 0;
        }
        return hashCode;
    }
}
