// Stand-in for a kotlinx-serialization piece that the decompiled data classes call by a renamed or
// minified name; it hands on to the real library.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Nullable serializer builder. */
public final class SerializerBuilders {
    private SerializerBuilders() {
    }

    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
