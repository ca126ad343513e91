// Stand-in for the lambdas that build the data classes' list serializers on first use
// (kotlinx-serialization's generated code); each tag stands for one list field.
package unnamed;

import com.calvilio.app.data.Conversation;
import com.calvilio.app.data.PhProvince;
import com.calvilio.app.data.ReportReason;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.StringCompanionObject;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ChildSerializerFactory implements Function0<KSerializer<?>> {
    private final int tag;

    public ChildSerializerFactory(byte tag) {
        this.tag = tag;
    }

    @Override
    public KSerializer<?> invoke() {
        switch (tag) {
            case 14:
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            case 15:
                return BuiltinSerializersKt.ListSerializer(PhProvince.$serializer.INSTANCE);
            case 16:
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            case 17:
                return BuiltinSerializersKt.ListSerializer(ReportReason.$serializer.INSTANCE);
            case 18:
                return BuiltinSerializersKt.ListSerializer(Conversation.$serializer.INSTANCE);
            default:
                throw new IllegalStateException("No serializer for tag " + tag);
        }
    }
}
