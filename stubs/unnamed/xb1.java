// Stand-in for a kotlinx-serialization piece that the decompiled data classes call by a renamed or
// minified name; it hands on to the real library.
package unnamed;

import kotlin.jvm.internal.LongCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** The Long serializer, handed on to kotlinx-serialization's. */
public final class xb1 extends DelegatingSerializer {
    public static final xb1 a = new xb1();

    private xb1() {
        super(BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE));
    }
}
