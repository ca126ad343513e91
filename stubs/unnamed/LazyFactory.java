// Stand-in for a library helper that the decompiled data classes call by a renamed or
// minified name (kotlin's data-class code, kotlinx-serialization).
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Kotlin's lazy(mode, initializer), returning the Lazy types the data classes hold. */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static Held lazy(Enum<?> mode, Function0 initializer) {
        return new Held(LazyKt.lazy(LazyThreadSafetyMode.valueOf(mode.name()), initializer));
    }

    /** One lazy value under each of the names the data classes use. */
    public static final class Held extends LazyValue implements unnamed.Lazy, m41 {
        Held(kotlin.Lazy delegate) {
            super(delegate);
        }
    }
}
