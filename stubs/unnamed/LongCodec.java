// Stand-in for a kotlinx-serialization piece that the decompiled data classes call by a renamed or
// minified name; it hands on to the real library.
package unnamed;

import kotlin.jvm.internal.LongCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** The Long serializer, handed on to kotlinx-serialization's. */
public final class LongCodec extends DelegatingSerializer {
    public static final LongCodec INSTANCE = new LongCodec();

    private LongCodec() {
        super(BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE));
    }
}
