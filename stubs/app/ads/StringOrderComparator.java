// Stand-in for the ads SDK comparator of content ratings: null first, then string order.
package app.ads;

import java.util.Comparator;

public final class StringOrderComparator implements Comparator<String> {
    @Override
    public int compare(String a, String b) {
        if (a == null || b == null) {
            return a == b ? 0 : (a == null ? -1 : 1);
        }
        return a.compareTo(b);
    }
}
