// Stand-in for the lambdas that build the data classes' list serializers on first use
// (kotlinx-serialization's generated code); each tag stands for one list field.
package unnamed;

import com.calvilio.app.data.Detail;
import com.calvilio.app.data.Message;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.StringCompanionObject;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SerializerFactory implements Function0<KSerializer<?>> {
    private final int tag;

    public SerializerFactory(byte tag) {
        this.tag = tag;
    }

    @Override
    public KSerializer<?> invoke() {
        switch (tag) {
            case 3:
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            case 4:
                return BuiltinSerializersKt.ListSerializer(Detail.$serializer.INSTANCE);
            case 13:
                return BuiltinSerializersKt.ListSerializer(Message.$serializer.INSTANCE);
            default:
                throw new IllegalStateException("No serializer for tag " + tag);
        }
    }
}
