// Stand-in for the renamed kotlin.text.StringsKt (part): hands on to the real one.
package M7;

import kotlin.text.StringsKt;

public final class f {
    public static boolean A(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String D(String text, int count) {
        return StringsKt.take(text, count);
    }

    public static CharSequence E(CharSequence text) {
        return StringsKt.trim(text);
    }
}
