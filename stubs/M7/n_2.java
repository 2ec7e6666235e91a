// Stand-in for the renamed kotlin.text.StringsKt (JVM part): hands on to the real one.
package M7;

import kotlin.text.StringsKt;

public final class n_2 {
    public static boolean r(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static String t(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
