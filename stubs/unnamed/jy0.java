// Stand-in for a kotlinx-serialization piece that the decompiled data classes call by a renamed or
// minified name; it hands on to the real library.
package unnamed;

import kotlin.jvm.internal.IntCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** The Int serializer, handed on to kotlinx-serialization's. */
public final class jy0 extends DelegatingSerializer {
    public static final jy0 a = new jy0();

    private jy0() {
        super(BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE));
    }
}
