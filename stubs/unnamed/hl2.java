// Stand-in for kotlin's String.startsWith(prefix, ignoreCase) under the minified class that holds it.
package unnamed;

import kotlin.text.StringsKt;

public final class hl2 {
    private hl2() {
    }

    public static boolean T(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
