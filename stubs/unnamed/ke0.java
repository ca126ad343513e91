// Stand-in for a library helper that the decompiled data classes call by a renamed or
// minified name (kotlin's data-class code, kotlinx-serialization).
package unnamed;

import kotlin.jvm.functions.Function0;

/** Kotlin's lazy(mode, initializer). */
public final class ke0 {
    private ke0() {
    }

    public static m41 I(w71 mode, Function0 initializer) {
        return LazyFactory.lazy(mode, initializer);
    }
}
