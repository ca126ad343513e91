// Stand-in for kotlin's CharSequence.isBlank under the minified class that holds it.
package unnamed;

import kotlin.text.StringsKt;

public final class al2 {
    private al2() {
    }

    public static boolean d0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
