// Stand-in for a kotlinx-serialization piece that the decompiled data classes call by a renamed or
// minified name; it hands on to the real library.
package unnamed;

import kotlin.jvm.internal.BooleanCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** The Boolean serializer, handed on to kotlinx-serialization's. */
public final class BooleanValueSerializer extends DelegatingSerializer {
    public static final BooleanValueSerializer INSTANCE = new BooleanValueSerializer();

    private BooleanValueSerializer() {
        super(BuiltinSerializersKt.serializer(BooleanCompanionObject.INSTANCE));
    }
}
