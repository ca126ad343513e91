// Stand-in for a kotlinx-serialization piece that the decompiled data classes call by a renamed or
// minified name; it hands on to the real library.
package unnamed;

import kotlin.jvm.internal.IntCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** The Int serializer, handed on to kotlinx-serialization's. */
public final class IntCodec extends DelegatingSerializer {
    public static final IntCodec INSTANCE = new IntCodec();

    private IntCodec() {
        super(BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE));
    }
}
