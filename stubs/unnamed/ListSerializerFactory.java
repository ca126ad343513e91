// Stand-in for the lambdas that build the data classes' list serializers on first use
// (kotlinx-serialization's generated code); each tag stands for one list field.
package unnamed;

import com.calvilio.app.data.Member;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.StringCompanionObject;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ListSerializerFactory implements Function0<KSerializer<?>> {
    private final int tag;

    public ListSerializerFactory(byte tag) {
        this.tag = tag;
    }

    @Override
    public KSerializer<?> invoke() {
        switch (tag) {
            case 18:
                return BuiltinSerializersKt.ListSerializer(Member.$serializer.INSTANCE);
            case 29:
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            default:
                throw new IllegalStateException("No serializer for tag " + tag);
        }
    }
}
